/*
 * Holds the state for a feedback and onboarding flow. An activity result that carries a note sends
 * feedback for the current insight page and posts a thanks signal. syncUser pushes the region and
 * newsletter choice, and on success records premium access and publishes the user's uid for
 * tracking. insightPage and region are lateinit and must be set before handleFeedback or syncUser
 * runs.
 */
package de.landetro.onboarding.insight

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.domain.interceptor.SyncUserUseCase
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.insights.data.InsightFeedback
import de.landetro.insights.data.InsightManager
import de.landetro.insights.data.InsightPage
import de.landetro.insights.repository.InsightsRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MeldaRexViewModel @Inject constructor(
    insightManager: InsightManager,
    private val user: User,
    private val insightsRepository: InsightsRepository,
    private val syncUser: SyncUserUseCase
) : ViewModel() {

    lateinit var insightPage: InsightPage
    lateinit var region: String
    /**
     * Sent as the type of every feedback, and stays empty unless a caller assigns it first.
     */
    var feedbackType = ""
    var deeplinkId = user.getDeeplinkId()
    var userUidAndPremiumAccess = MutableLiveData<Pair<String?, Boolean>>()
    var meldaRex = insightManager.meldaRex()
    var hasPremiumAccess = false
    var showThanksMessage = MutableLiveData<Unit>()

    fun result(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result whose data holds a NOTE_EXTRA string counts, so a cancelled
            // result or a missing note sends nothing and shows no thanks.
            result.data?.getStringExtra("NOTE_EXTRA")?.let { feedback ->
                handleFeedback(feedback)
                showThanksMessage.postValue(Unit)
            }
        }
    }

    /**
     * The returned Job lets a caller wait for or cancel the send, and collect() with no action
     * only drives the flow.
     */
    fun handleFeedback(feedback: String? = null): Job = viewModelScope.launch {
        insightsRepository.insightFeedback(InsightFeedback(insightPage.id, feedbackType, feedback))
            .collect()
    }

    internal fun identifyUser() {
        // Nothing is posted when Firebase tracking is off, so observers never receive the uid.
        if (user.firebaseTrackingEnabled()) {
            userUidAndPremiumAccess.postValue(Pair(user.visibleUid(), hasPremiumAccess))
        }
    }

    fun syncUser() = viewModelScope.launch {
        syncUser.syncUser(
            PersonalConfigurationRequest(
                region = region,
                newsletterAccepted = user.newsletterAccepted()
            )
        ).collect {
            if (it is Result.Success)  {
                // This must be stored before identifyUser runs, because that call reads it into
                // the posted pair.
                hasPremiumAccess = it.data.hasPremiumAccess
                identifyUser()
            }
        }
    }

    fun updateOnboardingStep() {
        FirebaseAnalyticsUtils.event("onboarding_finished")
        user.setOnboardingComplete()
    }

}
