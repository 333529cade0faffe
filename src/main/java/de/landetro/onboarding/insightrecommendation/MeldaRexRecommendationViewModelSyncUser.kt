/*
 * Sends one user update built from the region and the current push-enabled preference, along with
 * the push token stored under NOTIFICATION_PUSH_TOKEN and the device id, then collects the result
 * flow.
 */
package de.landetro.onboarding.insightrecommendation

import unnamed.OnboardingResultCollector
import unnamed.UserSyncCallback
import unnamed.UserUpdateRequest

/**
 * Syncs the user's region and push setting and collects the result.
 */
internal suspend fun MeldaRexRecommendationViewModel.syncUser() {
    val request = UserUpdateRequest(
        region = region,
        pushTopics = preferences.isPushEnabled()
    )

    dependencies.userRepository.updateUser(
        request,
        dependencies.settings.settings.preferences.getString("NOTIFICATION_PUSH_TOKEN"),
        dependencies.settings.appComponent.deviceId(),
        UserSyncCallback(dependencies)
    )
        .collect(OnboardingResultCollector(this, 1))
}
