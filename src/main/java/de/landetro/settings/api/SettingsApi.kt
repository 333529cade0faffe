package de.landetro.settings.api

import app.userconfig.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import settingsmodel.ExercisePreview
import settingsmodel.NotificationSettings
import settingsmodel.PushConfiguration
import app.notifications2.NotificationsTroubleshootReport

internal interface SettingsApi {

    /**
     * The storage_type=git query is fixed in the path, so every call sends it.
     */
    @GET("api/toolbox/exercises_previews?storage_type=git")
    suspend fun exercisePreview(): Response<List<ExercisePreview>>

    @GET("api/push_configuration")
    suspend fun pushConfiguration(): Response<NotificationSettings>

    /**
     * Same endpoint as the GET above: the GET reads the settings and this POST writes them back.
     */
    @POST("api/push_configuration")
    suspend fun pushConfiguration(@Body notificationSettings: NotificationSettings): Response<EmptyResponse>

    @POST("landetro/mobile/push-notification-reports")
    suspend fun troubleshootReport(@Body body: NotificationsTroubleshootReport): Response<EmptyResponse>

    @POST("landetro/mobile/push-notification-troubleshoot")
    suspend fun troubleshootNotification(): Response<EmptyResponse>

    /**
     * Posts to the same endpoint as pushConfiguration, but with a PushConfiguration body instead.
     */
    @POST("api/push_configuration")
    suspend fun enablePushNotifications(@Body body: PushConfiguration): Response<EmptyResponse>
}
