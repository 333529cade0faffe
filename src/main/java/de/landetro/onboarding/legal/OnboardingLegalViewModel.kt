/*
 * Holds onboarding consent state: it builds the consent item list, sends a consent request through
 * the repository and exposes the outcome through LiveData. It also reads and writes the marketing
 * and batch tracking flags on the user. prepareConsentRequest only fills consentRequestData, while
 * sendConsent takes its request as a parameter.
 */
package de.landetro.onboarding.legal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.data.manager.CrashManager
import de.landetro.common.repository.CommonRepository
import de.landetro.common.view.legal.model.ConsentAcceptedItems
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.Result
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingLegalViewModel @Inject constructor(
    private val user: User,
    private val manager: CrashManager,
    private val commonRepository: CommonRepository
) : ViewModel() {

    var userUid = MutableLiveData<String>()

    var consentAcceptError = MutableLiveData<Boolean>()
    var consentAcceptSuccess = MutableLiveData<Boolean>()
    /**
     * Accumulates across calls: prepareConsentRequest appends and nothing here clears the list, so
     * a second call adds every item again.
     */
    var consentRequestData: ArrayList<ConsentAcceptedItems> = ArrayList()

    /**
     * modifying consent user requires to alter the consent data
     * given Firebase and Crashlytics trackings are required/forced
     */
    fun prepareConsentRequest(consentOptions: ConsentOptions) {
        consentOptions.items.forEach {
            with(it) {
                // Firebase and Crashlytics entries are always sent as accepted. For example,
                // Firebase with isAccepted false and another type with false become true and
                // false.
                val accepted = if (type == LegalType.Firebase().name || type == LegalType.Crashlytics().name) {
                    true
                } else {
                    isAccepted
                }
                consentRequestData.add(ConsentAcceptedItems(uuid, accepted, type))
            }
        }
    }

    /**
     * Returns the launched Job, and each result the flow emits is handled in order.
     */
    fun sendConsent(consentRequest: ConsentRequest) = viewModelScope.launch {
        commonRepository.acceptConsent(consentRequest)
            .collect {
                when (it) {
                    is Result.Error -> {
                        consentAcceptError.postValue(true)
                    }
                    is Result.Success -> {
                        // On success, tracking and crash collection are switched on whatever the
                        // user chose, and the uid is posted before the success flag.
                        user.setFirebaseTracking(true)
                        manager.handleCrashlyticsCollection(true)
                        userUid.postValue(user.visibleUid())
                        consentAcceptSuccess.postValue(true)
                    }
                    else -> {
                        // Any result that is neither Error nor Success logs this analytics event.
                        FirebaseAnalyticsUtils.event("user_accepted_tocs")
                    }
                }
            }
    }

    fun enableMarketingTracking(enabled: Boolean) {
        user.setMarketingTracking(enabled)
    }

    fun marketingTrackingEnabled(): Boolean {
        return user.marketingTrackingEnabled()
    }

    fun enableBatchTracking(enabled: Boolean) {
        user.setBatchTracking(enabled)
    }

    fun batchEnabled(): Boolean {
        return user.batchTrackingEnabled()
    }
}
