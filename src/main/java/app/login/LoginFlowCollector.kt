/*
 * Handles the values emitted by the login-related request flows of SessionViewModel, with the
 * integer mode saying what each value is. Mode 1 takes the login result, mode 0 the consent
 * options, mode 2 a Unit result that only reports errors, and any other mode the personal
 * configuration. Together these form a chain: LoginAction collects the login with mode 1, a
 * success fetches consents that are collected with mode 0, and the stored consents start the
 * configuration request that is collected with mode 3. Each step is launched in viewModelScope, so
 * the chain stops if the view model is cleared. An error ends the chain at the step where it
 * happens and is reported through a view model value specific to that step.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.repository.fetchConsents
import app.settings.SettingsManager
import app.support.OnboardingStep
import app.userconfig.PersonalConfiguration
import consent.ConsentOptions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the results of the consent, login and configuration requests of [SessionViewModel],
 * depending on [mode]. A successful login is followed by loading the consents, which are
 * stored before the configuration is loaded.
 *
 * @param viewModel The instance of [SessionViewModel] initiating this lambda.
 */
class LoginFlowCollector(
    val viewModel: SessionViewModel,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> with(viewModel) {
                // The cast is unchecked, and any ApiResult that is neither an error nor a success
                // falls through to the empty else branch.
                val item = value as ApiResult<ConsentOptions>
                when (item) {
                    is ErrorResult -> {
                        errorResult.value = true
                    }

                    is SuccessResult -> {
                        val items = item.data.items
                        // Observers of loadingState receive the full consent list before it is
                        // written to storage below.
                        loadingState.value = items
                        // Each known type is written to its own preference key and unknown types
                        // are skipped. A null acceptance counts as accepted for crashlytics and
                        // firebase and as refused for the rest, which matches the defaults
                        // LoginCallback applies.
                        items.forEach { consent ->
                            when (consent.type) {
                                "crashlytics" -> {
                                    val bool = consent.isAccepted ?: true
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_CRASHLYTICS_ENABLED", bool)
                                }

                                "firebase" -> {
                                    val bool = consent.isAccepted ?: true
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_FIREBASE_TRACKING", bool)
                                }

                                "batch" -> {
                                    val bool = consent.isAccepted ?: false
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_BATCH_TRACKING", bool)
                                }

                                "appsflyer" -> {
                                    val bool = consent.isAccepted ?: false
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_FACEBOOK_TRACKING", bool)
                                }

                                "terms" -> {
                                    val bool = consent.isAccepted ?: false
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_TERMS_ACCEPTED", bool)
                                }

                                "privacy" -> {
                                    val bool = consent.isAccepted ?: false
                                    (user.storage as SettingsManager).editor
                                        .putBoolean("STORAGE_PRIVACY_ACCEPTED", bool)
                                }
                            }
                        }
                        // The configuration is requested only after a successful consent load; an
                        // ErrorResult sets errorResult and stops the chain here.
                        viewModelScope.launch {
                            commonRepository.getPersonalConfiguration()
                                .collect(LoginFlowCollector(viewModel, 3))
                        }
                    }

                    else -> {}
                }
            }

            1 -> with(viewModel) {
                val item = value as ApiResult<Unit>
                when (item) {
                    is SuccessResult -> viewModelScope.launch {
                        fetchConsents(commonRepository).collect(LoginFlowCollector(viewModel, 0))
                    }

                    is ErrorResult -> {
                        // The failure message is published through loginResult, and no further
                        // request is made.
                        loginResult.value = item.error.message
                    }

                    else -> {}
                }
            }

            2 -> with(viewModel) {
                // Successes are ignored in this mode; only an error message is published.
                when (val item = value as ApiResult<Unit>) {
                    is ErrorResult -> {
                        loginResult.value = item.error.message
                    }

                    else -> {}
                }
            }

            else -> with(viewModel) {
                val item = value as ApiResult<PersonalConfiguration>
                when (item) {
                    is ErrorResult -> {
                        // A failed configuration request and a successful one both set
                        // logoutResult to true, so observers of that value react to either
                        // outcome.
                        logoutResult.value = true
                    }

                    is SuccessResult -> {
                        if (item.data.onboardingComplete) {
                            user.startOnboarding()
                            // LoginCallback reads started after a successful login to decide
                            // whether to request the notification permission.
                            started = true
                        } else {
                            user.navigateTo(OnboardingStep.QUESTIONS_INTRODUCTION)
                        }
                        logoutResult.value = true
                    }

                    else -> {}
                }
            }
        }
    }
}
