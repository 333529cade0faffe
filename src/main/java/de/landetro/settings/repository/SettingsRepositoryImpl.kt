/*
 * Implements the settings repository by passing each SettingsApi call to
 * LandetroRequestExecutor.flow, which wraps it as a Flow of Result. The three push-related
 * operations also pass a second block that updates NotificationsManager.pushEnabled, keeping the
 * local push flag in line with the server settings. Exercise previews and the two troubleshooting
 * calls pass only the request.
 */
package de.landetro.settings.repository

import de.landetro.common.data.manager.NotificationsManager
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.settings.api.SettingsApi
import de.landetro.settings.data.EnablePushSettings
import de.landetro.settings.data.ExercisePreview
import de.landetro.settings.data.PushSettings
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootReport

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SettingsRepositoryImpl @Inject constructor(
    private val api: SettingsApi,
    private val executor: LandetroRequestExecutor,
    private val notificationsManager: NotificationsManager
) : SettingsRepository {

    override suspend fun exercisePreview(): Flow<Result<List<ExercisePreview>>> = executor.flow({
        api.exercisePreview()
    })

    override suspend fun pushConfiguration(): Flow<Result<PushSettings>> = executor.flow(
        {
            api.pushConfiguration()
        },
        {
            // The flag is taken from the PushSettings that the server returned, through
            // arePushEnabled.
            notificationsManager.pushEnabled = it.arePushEnabled()
        }
    )

    override suspend fun pushConfiguration(settings: PushSettings): Flow<Result<BaseResponse>> = executor.flow(
        {
            api.pushConfiguration(settings)
        },
        {
            // Here the flag comes from the settings that were sent, not from the BaseResponse.
            notificationsManager.pushEnabled = settings.arePushEnabled()
        }
    )

    override suspend fun enablePushNotifications(): Flow<Result<BaseResponse>> = executor.flow(
        {
            api.enablePushNotifications(
                EnablePushSettings()
            )
        },
        {
            // Sets the flag to true no matter what the response contains, since the response is
            // not read.
            notificationsManager.pushEnabled = true
        }
    )

    override suspend fun troubleshootNotification(): Flow<Result<BaseResponse>> = executor.flow({
        api.troubleshootNotification()
    })

    override suspend fun troubleshootReport(report: NotificationsTroubleshootReport): Flow<Result<BaseResponse>> =
        executor.flow({
            api.troubleshootReport(report)
        })
}
