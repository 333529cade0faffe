/*
 * Backs the consent screen: fetchConsent loads options into LiveData, prepareConsentRequest turns
 * them into accepted items, and sendConsent submits a request and reports the outcome through two
 * Boolean LiveData fields. Repository results arrive as Result values and are posted rather than
 * set, so observers get them on the main thread. Each send raises the Espresso idling resource
 * once and lowers it on success or error, letting UI tests wait for the request.
 */
package de.landetro.android.feature.main.legal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.data.manager.CrashManager
import de.landetro.common.repository.CommonRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.legal.model.ConsentAcceptedItems
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Loads the legal consent options and sends the user's consent.
 */
class ConsentViewModel @Inject constructor(
    private val user: User,
    private val crashManager: CrashManager,
    private val commonRepository: CommonRepository
) : ViewModel() {

    var consentAcceptError: MutableLiveData<Boolean> = MutableLiveData()
    var consentAcceptSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled only by prepareConsentRequest; sendConsent takes its own request and does not read
     * this list.
     */
    var consentRequestData: ArrayList<ConsentAcceptedItems> = arrayListOf()
    var consentData: MutableLiveData<ConsentOptions> = MutableLiveData()
    var consentError: MutableLiveData<ErrorType> = MutableLiveData()

    /**
     * Fetches the consent options
     */
    fun fetchConsent() = viewModelScope.launch {
        // Error and Success results are posted to their LiveData; any other Result case is
        // ignored, so neither field changes for it.
        commonRepository.fetchConsent(true).collect {
            when (it) {
                is Result.Error -> consentError.postValue(it.error)
                is Result.Success -> consentData.postValue(it.data)
                else -> Unit
            }
        }
    }

    /**
     * Adds an item for every consent option to the request data. Firebase and
     * Crashlytics items take the current tracking settings instead of their own state.
     */
    fun prepareConsentRequest(consentOptions: ConsentOptions) {
        // The list is replaced, so a redelivered load does not leave an option in it twice.
        consentRequestData.clear()
        consentOptions.items.forEach {
            // Types are matched by comparing the option's type string with the LegalType name; for
            // example, a Firebase option stored as not accepted is sent as accepted while the
            // user's Firebase tracking is on.
            val accepted = when {
                it.type == LegalType.Firebase().name ->
                    user.firebaseTrackingEnabled()
                it.type == LegalType.Crashlytics().name ->
                    crashManager.crashlyticsCollectionEnabled()
                else -> it.isAccepted
            }
            consentRequestData.add(ConsentAcceptedItems(it.uuid, accepted, it.type))
        }
    }

    /**
     * Sends the consent request
     */
    fun sendConsent(consentRequest: ConsentRequest) = viewModelScope.launch {
        // Balanced by the decrement in the Success branch or in error().
        EspressoIdlingResource.increment("save consent")
        commonRepository.acceptConsent(consentRequest).collect {
            when (it) {
                is Result.Error -> error(it.error.throwable)
                is Result.Success -> {
                    consentAcceptSuccess.postValue(true)
                    EspressoIdlingResource.decrement("consent saved")
                }
                else -> Unit
            }
        }
    }

    /**
     * Called for an Error result from sendConsent: it lowers the idling resource that sendConsent
     * raised, flags the failure to observers and logs the throwable.
     */
    internal fun error(e: Throwable) {
        EspressoIdlingResource.decrement("consent error")
        consentAcceptError.postValue(true)
        Timber.e(e)
    }

    /**
     * Stores the marketing tracking choice in User; marketingTrackingEnabled reads it back.
     */
    fun enableMarketingTracking(enabled: Boolean) {
        user.setMarketingTracking(enabled)
    }

    fun marketingTrackingEnabled(): Boolean {
        return user.marketingTrackingEnabled()
    }

    /**
     * Stores the batch tracking choice in User; batchEnabled reads it back.
     */
    fun enableBatchTracking(enabled: Boolean) {
        user.setBatchTracking(enabled)
    }

    fun batchEnabled(): Boolean {
        return user.batchTrackingEnabled()
    }
}
