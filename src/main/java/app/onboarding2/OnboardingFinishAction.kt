/*
 * Finishes onboarding after the notification settings step: it runs a NotificationSettingsRequest
 * through the repository's request executor, paired with its result handler, and calls
 * finishOnboarding for each value the returned flow emits.
 */
package app.onboarding2

import settings.notifications.NotificationSettingsRequest
import settings.notifications.NotificationSettingsResultHandler

internal class OnboardingFinishAction(
    private val viewModel: OnboardingViewModel
) {
    /**
     * Suspends until the collected flow completes, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        val settingsRepository = viewModel.settingsRepository
        settingsRepository.requestExecutor.execute(
            NotificationSettingsRequest(settingsRepository, null),
            NotificationSettingsResultHandler(settingsRepository, 0)
        ).collect { viewModel.finishOnboarding() }
    }
}
