/*
 * Sends the current settings through the push-configuration save flow, with results going to a
 * save-mode collector; does nothing when no settings were loaded.
 */
package app.notifications

import app.exercise.ui.DispatchLambda
import settings.notifications.PushConfigurationItemContinuation

suspend fun NotificationsSettingsViewModel.saveSettings() {
    if (settings == null) return
    val config =
        getSettings()
    repository.executor
        .execute(PushConfigurationItemContinuation(repository, config, null),
            DispatchLambda(repository, 8, config))
        .collect(NotificationsCollector(this, 1))
}
