/*
 * Forwards each suspend call one-to-one to SettingsApi and returns the result unchanged. It also
 * exposes its settings storage so NotificationPushCallback can record the push flag there.
 */
package settings.notifications

import app.notifications2.NotificationsTroubleshootReport
import app.pushsettings.EnablePushRequest
import app.pushsettings.NotificationSettings
import app.settings.SettingsStorage
import app.ui.TaskExecutor
import de.landetro.settings.api.SettingsApi

class NotificationSettingsRepository(
	val api: SettingsApi,
	val executor: TaskExecutor,
	val notificationsManager: SettingsStorage,
) {
	/**
	 * Return current push notification configuration.
	 */
	suspend fun pushConfiguration() = api.pushConfiguration()

	suspend fun pushConfigurationItem(item: NotificationSettings) = api.pushConfiguration(item)

	/**
	 * Each call builds a fresh EnablePushRequest, so callers never supply its contents.
	 */
	suspend fun enablePushNotifications() = api.enablePushNotifications(EnablePushRequest())

	suspend fun exercisePreview() = api.exercisePreview()

	suspend fun troubleshootNotification() = api.troubleshootNotification()

	suspend fun troubleshootReport(report: NotificationsTroubleshootReport) = api.troubleshootReport(report)
}
