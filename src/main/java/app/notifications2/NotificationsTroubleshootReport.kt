/*
 * Holds one troubleshooting run's results. The SerializedName keys set the snake_case field names
 * Gson uses for this object's JSON.
 */
package app.notifications2

import com.google.gson.annotations.SerializedName

data class NotificationsTroubleshootReport(
    @SerializedName("app_settings")
    val appSettings: Boolean,
    @SerializedName("play_services")
    val playServices: Int,
    @SerializedName("device_settings")
    val deviceSettings: Boolean,
    @SerializedName("fcm_token")
    val fcmToken: String?,
    @SerializedName("test_notification")
    val testNotification: Boolean
)
