/*
 * Holds onboarding state shared by the insight and recommendation screens and runs three
 * repository calls in viewModelScope, each collecting a flow. postSelectedCourse posts its
 * emissions to insightRead, syncUser posts its emissions to isError, and handleFeedback ignores
 * what it receives. region must be set before syncUser runs, and insight before handleFeedback, or
 * no feedback is sent.
 */
package de.landetro.onboarding.insightAndRecommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.UserUpdateCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import de.landetro.insights.repository.InsightRepository
import de.landetro.gallalix.repository.GallalixRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.Insight
import model.InsightFeedbackRequest
import requests.UpdateUserRequest
import server.ServerDependencies

@HiltViewModel
internal class MeldaRexRecommendationViewModel @Inject constructor(
    val session: Session,
    private val insightRepository: InsightRepository,
    private val dependencies: ServerDependencies,
    private val gallalixRepository: GallalixRepository
) : ViewModel() {

    var insight: Insight? = null
    /**
     * Starts as UPSTEAM and is sent with each feedback request; only this class can change it.
     */
    var source = Source.UPSTEAM
        private set
    /**
     * Reading it before assignment, as syncUser does, throws UninitializedPropertyAccessException.
     */
    lateinit var region: String
    var recommendationSkipped = false
    var selectedCourse: String? = null
    val insightRead = MutableLiveData<Any?>()
    val isError = MutableLiveData<Any?>()
    var firstInsight: Insight? = null

    fun postSelectedCourse(courseId: String) = viewModelScope.launch {
        gallalixRepository.postSelectedCourse(courseId).collect { insightRead.postValue(it) }
    }

    fun handleFeedback(feedback: String) = viewModelScope.launch {
        // With no insight the coroutine ends here and no request is made.
        val request = InsightFeedbackRequest(insight?.id ?: return@launch, source, feedback)
        insightRepository.setInsights(
            request
        ).collect()
    }

    fun syncUser() = viewModelScope.launch {
        // Only the region and the privacy-policy flag are filled; the other three fields stay
        // null.
        val user = UpdateUserRequest(region, null, null, null, session.isPrivacyPolicyAccepted())
        val pushNotificationToken = dependencies.config.c.preferences.getString("NOTIFICATION_PUSH_TOKEN")
        val variantId = dependencies.config.b.getVariantId()
        // Every emission is posted, whatever its content; postValue works off the main thread, but
        // values posted before the main thread runs may collapse into the last one.
        dependencies.userRepository.updateUser(user, pushNotificationToken, variantId, UserUpdateCallback(dependencies)).collect {
            isError.postValue(it)
        }
    }

    internal enum class Source {
        UPSTEAM, DISCONTINUATION
    }
}
