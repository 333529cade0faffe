/*
 * Writes the push-enabled flag into the repository's settings storage. Kind 0 stores true once an
 * EmptyResponse arrives, and any other kind stores isEnabled from the received
 * NotificationSettings.
 */
package settings.notifications

import app.pushsettings.NotificationSettings
import app.userconfig.EmptyResponse

class NotificationPushCallback(
	private val repository: NotificationSettingsRepository,
	private val kind: Int,
) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any =
		when (kind) {
			0 -> {
				p1 as EmptyResponse
				repository.notificationsManager.safeStorage.putBoolean("NOTIFICATION_PUSH_ENABLED", true)
				Unit
			}

			else -> {
				val settings = p1 as NotificationSettings
				val enabled = settings.isEnabled()
				repository.notificationsManager.safeStorage.putBoolean("NOTIFICATION_PUSH_ENABLED", enabled)
				Unit
			}
		}
}
