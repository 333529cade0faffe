/*
 * Declares the settings data operations: loading exercise previews, reading and writing
 * push-notification settings, enabling push, and sending troubleshooting requests and reports.
 * Each is a suspend function returning a Flow of Result, so callers suspend to obtain the flow and
 * then collect it.
 */
package de.landetro.settings.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.settings.data.ExercisePreview
import de.landetro.settings.data.PushSettings
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootReport

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    suspend fun exercisePreview(): Flow<Result<List<ExercisePreview>>>

    suspend fun pushConfiguration(): Flow<Result<PushSettings>>

    suspend fun pushConfiguration(settings: PushSettings): Flow<Result<BaseResponse>>

    suspend fun enablePushNotifications(): Flow<Result<BaseResponse>>

    suspend fun troubleshootNotification(): Flow<Result<BaseResponse>>

    suspend fun troubleshootReport(report: NotificationsTroubleshootReport): Flow<Result<BaseResponse>>
}
