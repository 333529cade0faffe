/*
 * Runs the sign-in flow and reports its outcome to the screen through LiveData. A login call only
 * surfaces errors, and the rest of the flow starts when a LoggedIn event arrives on the EventBus:
 * association, then consent (skipped when autoLogout is set), then profile and personal
 * configuration. Each network step is a Flow collected in viewModelScope, and each success
 * launches the next step. The prepared consent list is kept between calls so retryConsent can
 * resend it. The ViewModel registers with the bus on creation and unregisters in onCleared.
 */
package de.landetro.authorization.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.data.LoggedIn
import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.User
import de.landetro.common.data.manager.CrashManager
import de.landetro.common.repository.CommonRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.legal.model.ConsentAcceptedItems
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginViewModel @Inject constructor(
    internal val user: User,
    private val crashManager: CrashManager,
    private val repository: AuthorizationRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * When true, the flow after association skips fetching consent, and prepareConsentRequest
     * leaves Terms, PrivacyPolicy, Batch and AppsFlyer at their server values.
     */
    var autoLogout = false

    init {
        // The check guards against registering twice, because EventBus throws when the same
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    var onboardingCompleted = false
    val error = MutableLiveData<Throwable?>()
    val finish = MutableLiveData<Boolean?>()

    var region = ""

    fun isLogged(): Boolean {
        return user.isLogged()
    }

    /**
     * Only failures are handled here by posting to error; success is not acted on in this method.
     */
    fun login(email: String, password: String): Job {
        return viewModelScope.launch {
            EspressoIdlingResource.increment("Login start")
            repository.login(
                LoginBody(
                    email,
                    password
                )
            ).collect { result ->
                if (result is Result.Error) error.postValue(result.error.throwable)
            }
        }
    }

    var consentError = MutableLiveData<Boolean>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logged(unused: LoggedIn): Job {
        return viewModelScope.launch {
            repository.associate(
            ).collect { result ->
                if (result is Result.Success) {
                    if (autoLogout) profileAndPersonalConfig() else fetchConsent()
                } else if (result is Result.Error) error.postValue(result.error.throwable)
            }
        }
    }

    /**
     * Holds the last prepared consent items so retryConsent can resend them without fetching
     * again.
     */
    private var loginUserConsentRequest = ArrayList<ConsentAcceptedItems>()

    private fun fetchConsent(): Job {
        return viewModelScope.launch {
            commonRepository.fetchConsent()
                .collect { result ->
                    if (result is Result.Error) {
                        consentError.postValue(true)
                    } else if (result is Result.Success) sendLoginUserConsent(prepareConsentRequest(result.data))
                }
        }
    }

    // Collects the offered consent items and sets their accepted state by legal type
    private fun prepareConsentRequest(consentOptions: ConsentOptions?): ConsentRequest {
        // Clearing first stops items from a previous fetch piling up when consent is fetched
        // again.
        loginUserConsentRequest.clear()
        consentOptions?.items?.forEach {
            loginUserConsentRequest.add(ConsentAcceptedItems(it.uuid, it.isAccepted, it.type))
        }

        // Example: with autoLogout false, a Terms item sent as not accepted becomes accepted, and
        // a Batch item takes user.batchTrackingEnabled(). With autoLogout true, only Firebase and
        // Crashlytics are forced to accepted.
        loginUserConsentRequest.forEach { consent ->
            when {
                consent.type == LegalType.Firebase().name || consent.type == LegalType.Crashlytics().name
                -> consent.isAccepted = true
                consent.type == LegalType.Terms().name || consent.type == LegalType.PrivacyPolicy().name -> {
                    if (!autoLogout) consent.isAccepted = true
                }
                consent.type == LegalType.Batch().name -> if (!autoLogout) consent.isAccepted = user.batchTrackingEnabled()
                consent.type == LegalType.AppsFlyer().name -> if (!autoLogout) consent.isAccepted = user.marketingTrackingEnabled()
            }
        }

        return ConsentRequest(loginUserConsentRequest)
    }

    fun sendLoginUserConsent(consentRequest: ConsentRequest): Job {
        return viewModelScope.launch {
            commonRepository.acceptConsent(consentRequest)
                .collect { result ->
                    if (result is Result.Success) profileAndPersonalConfig()
                    else if (result is Result.Error) consentError.postValue(true)
                }
        }
    }


    fun profileAndPersonalConfig(): Job {
        return viewModelScope.launch {
            // Firebase tracking and Crashlytics collection are switched on here, whatever the
            // consent values sent earlier.
            user.setFirebaseTracking(true)
            crashManager.handleCrashlyticsCollection(true)

            // The profile results are ignored, but collect suspends until the flow completes, so
            // personalConfig starts only after that.
            commonRepository.profile().collect()
            personalConfig()
        }
    }

    private fun personalConfig(): Job {
        return viewModelScope.launch {
            repository.postPersonalConfiguration(
                region = region
            ).collect { result ->
                if (result is Result.Error) finish.postValue(true)
                else if (result is Result.Success) {
                    if (result.data.onboardingComplete) {
                        user.setOnboardingComplete()
                        onboardingCompleted = true
                    } else user.setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
                    finish.postValue(true)
                }
            }
        }
    }

    fun retryConsent(): Job {
        // A non-empty list means consent was already fetched and prepared, so only the accept call
        // is repeated. Otherwise the fetch starts again.
        return if (loginUserConsentRequest.isNotEmpty()) sendLoginUserConsent(ConsentRequest(loginUserConsentRequest)) else fetchConsent()
    }

    override fun onCleared() {
        // Unregistering stops the bus from keeping a reference to a cleared ViewModel and
        // delivering later events to it.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
