/*
 * Logs an analytics event, runs the push-configuration fetch through the repository executor, and
 * feeds each emitted result to a load-mode collector (kind 0).
 */
package app.notifications

import app.toast.AnalyticsLogger

import settings.notifications.NotificationPushCallback
import settings.notifications.PushConfigurationContinuation

suspend fun NotificationsSettingsViewModel.fetchSettings() {
    AnalyticsLogger.log("Get notifications settings")
    repository.executor
        .execute(PushConfigurationContinuation(repository, null),
            NotificationPushCallback(repository, 1))
        .collect(NotificationsCollector(this, 0))
}
