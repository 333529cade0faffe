/*
 * Declares the Retrofit calls for settings: exercise previews, reading and writing the push
 * configuration, and the push notification troubleshooting requests. Each method suspends and
 * returns the raw Response, so the caller checks the status and body.
 */
package de.landetro.settings.api

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.settings.data.EnablePushSettings
import de.landetro.settings.data.ExercisePreview
import de.landetro.settings.data.PushSettings
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootReport
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsApi {

    /**
     * The storage_type query value is fixed in the path, so callers cannot choose it.
     */
    @GET("api/toolbox/exercises_previews?storage_type=git")
    suspend fun exercisePreview(): Response<List<ExercisePreview>>

    @GET("api/push_configuration")
    suspend fun pushConfiguration(): Response<PushSettings>

    /**
     * Shares its path with the GET above: GET reads PushSettings and POST writes them back.
     */
    @POST("api/push_configuration")
    suspend fun pushConfiguration(@Body notificationSettings: PushSettings): Response<BaseResponse>

    @POST("landetro/mobile/push-notification-reports")
    suspend fun troubleshootReport(@Body body: NotificationsTroubleshootReport): Response<BaseResponse>

    @POST("landetro/mobile/push-notification-troubleshoot")
    suspend fun troubleshootNotification(): Response<BaseResponse>

    /**
     * Posts to the same path as pushConfiguration, but with an EnablePushSettings body instead of
     * a full PushSettings.
     */
    @POST("api/push_configuration")
    suspend fun enablePushNotifications(@Body body: EnablePushSettings): Response<BaseResponse>
}
