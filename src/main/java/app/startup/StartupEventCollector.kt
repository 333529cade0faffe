/*
 * Runs the startup sequence as a chain of steps: each collector handles the step chosen by kind,
 * and on success starts the next call and collects it with a new collector of the next kind. Paths
 * run 0 (save) to 3 (refresh), then either 1 (consent upload), 6 and 5, or straight to 2, and both
 * 2 and 5 can lead to 4 (user sync). An ErrorResult in kinds 0, 1, 3 or 6 stops the chain and
 * passes its message to errorEvent.i. The chain ends by passing true to completed.i. The instances
 * share no state beyond the view model.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import app.consent.AcceptConsentSuspend
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.registry.ResourceUtils
import app.repository.RepositoryRefreshLambda
import app.support.OnboardingStep
import app.sync.NewsletterRequest
import app.userconfig.PersonalConfiguration
import consent.ConsentAcceptedItem
import consent.ConsentAcceptedItems
import consent.ConsentOptions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind selects which step of the startup sequence this collector handles
class StartupEventCollector(
    val viewModel: StartupViewModel,
    val kind: Int,
) : FlowCollector<ApiResult> {
    /**
     * Results that are neither SuccessResult nor ErrorResult are dropped in kinds 0, 1, 3, 4 and
     * 6. Kinds 2 and 5 do not read the value.
     */
    override suspend fun emit(value: ApiResult) {
        when (kind) {
            0 -> {
                val result = value
                if (result is ErrorResult) {
                    viewModel.errorEvent.i(result.error.message)
                    return
                }
                if (result !is SuccessResult) {
                    return
                }
                // Launching in viewModelScope lets this emit return without waiting for the
                // refresh; the refresh result goes to kind 3.
                viewModel.viewModelScope.launch {
                    val repository2 = viewModel.repository
                    repository2.client.execute(RepositoryRefreshLambda(repository2, null), null).collect(StartupEventCollector(viewModel, 3))
                }
            }
            1 -> {
                val result = value
                if (result is ErrorResult) {
                    viewModel.errorEvent.i(result.error.message)
                    return
                } else {
                    if (result !is SuccessResult) {
                        return
                    }
                    // A null ConsentOptions or items list gives an empty list, which is still sent
                    // on. The value computed here is only a default: with isAccepted null,
                    // firebase becomes true and terms false, and the loop below may overwrite it.
                    val items = (result.data as ConsentOptions?)?.items?.map { consentItem ->
                        val uuid = consentItem.uuid
                        val type = consentItem.type
                        val isAccepted = consentItem.isAccepted
                        // Firebase and Crashlytics count as accepted when no choice is given
                        val accepted =
                            if (type != "firebase" && type != "crashlytics") isAccepted ?: false else isAccepted ?: true
                        ConsentAcceptedItem(uuid, consentItem.type, accepted)
                    } ?: emptyList()
                    // Local answers replace the server's. Terms and privacy come from stored flags
                    // that default to false, and batch and appsflyer come from the user. Firebase
                    // and crashlytics are forced true. Any other type keeps the mapped value, so
                    // an unknown type with isAccepted null stays false.
                    for (accepted in items) {
                        val type = accepted.type
                        if (type != "firebase" && type != "crashlytics") {
                            val user = viewModel.user
                            if (type == "terms") {
                                accepted.setAccepted(
                                    user.settings.getSafeStorage().getBoolean(
                                        "STORAGE_TERMS_ACCEPTED",
                                        false
                                    )
                                )
                            } else if (type == "privacy") {
                                accepted.setAccepted(
                                    user.settings.getSafeStorage().getBoolean(
                                        "STORAGE_PRIVACY_ACCEPTED",
                                        false
                                    )
                                )
                            } else if (type == "batch") {
                                accepted.setAccepted(
                                    user.isBatchAccepted()
                                )
                            } else if (type == "appsflyer") {
                                accepted.setAccepted(
                                    user.settings.isFacebookTrackingEnabled()
                                )
                            }
                        } else {
                            accepted.setAccepted(true)
                        }
                    }
                    val consentAcceptedItems = ConsentAcceptedItems(items)
                    // The acceptance result goes to kind 6. That kind falls through to
                    // handleResult's second branch, which then fetches the profile.
                    viewModel.viewModelScope.launch {
                        val commonRepository2 = viewModel.commonRepository
                        commonRepository2.executor.execute(AcceptConsentSuspend(commonRepository2, consentAcceptedItems, null), null).collect(StartupEventCollector(viewModel, 6))
                    }
                }
            }
            // Kinds 2 and 5 run the same check, so every profile emission, error or not, triggers
            // it.
            2 -> {
                viewModel.viewModelScope.launch {
                    val user = viewModel.user
                    if (user.isOnboardingComplete()) {
                        viewModel.completed.i(true)
                    } else {
                        // The user is synced only when onboarding is incomplete, and the sync
                        // result goes to kind 4.
                        viewModel.syncUserUseCase.execute(NewsletterRequest()).collect(StartupEventCollector(viewModel, 4))
                    }
                }
            }
            3 -> {
                handleResult(value)
            }
            4 -> {
                val completed = viewModel.completed
                // An error still ends startup, but without navigating.
                if (value is ErrorResult) {
                    completed.i(true)
                } else if (value is SuccessResult) {
                    // On success the data is cast to PersonalConfiguration, and its flag chooses
                    // the main screen or the questions introduction before startup completes.
                    val onboardingComplete = (value.data as PersonalConfiguration).onboardingComplete
                    val user = viewModel.user
                    if (onboardingComplete) {
                        user.openMain()
                    } else {
                        user.navigateTo(OnboardingStep.QUESTIONS_INTRODUCTION)
                    }
                    completed.i(true)
                }
            }
            5 -> {
                viewModel.viewModelScope.launch {
                    val user = viewModel.user
                    if (user.isOnboardingComplete()) {
                        viewModel.completed.i(true)
                    } else {
                        viewModel.syncUserUseCase.execute(NewsletterRequest()).collect(StartupEventCollector(viewModel, 4))
                    }
                }
            }
            else -> {
                // Kind 6 and any unlisted kind use the second branch of handleResult.
                handleResult(value)
            }
        }
    }

    /**
     * Serves kind 3 after the refresh and the fallback kinds after the consent upload. Only kind 3
     * can choose the consent path.
     */
    private suspend fun handleResult(result: ApiResult) {
        if (kind == 3) {
            if (result !is SuccessResult) {
                if (result is ErrorResult) {
                    viewModel.errorEvent.i(result.error.message)
                }
                return
            }
            val user = viewModel.user
            // Both stored flags must be true to take the consent path. For example, terms true and
            // privacy false skips the consent upload and collects the profile with kind 2.
            if (user.settings.getSafeStorage().getBoolean("STORAGE_TERMS_ACCEPTED", false) &&
                user.settings.getSafeStorage().getBoolean("STORAGE_PRIVACY_ACCEPTED", false)
            ) {
                viewModel.viewModelScope.launch {
                    ResourceUtils.loadCommonFlow(viewModel.commonRepository).collect(StartupEventCollector(viewModel, 1))
                }
                return
            }
            // This profile flow is collected inline rather than launched, so this emit suspends
            // until the flow finishes.
            viewModel.commonRepository.getProfile().collect(
                StartupEventCollector(viewModel, 2)
            )
        } else {
            if (result is ErrorResult) {
                viewModel.errorEvent.i(result.error.message)
                return
            }
            if (result !is SuccessResult) {
                return
            }
            // After the consent upload, the profile result goes to kind 5.
            viewModel.commonRepository.getProfile().collect(StartupEventCollector(viewModel, 5))
        }
    }
}
