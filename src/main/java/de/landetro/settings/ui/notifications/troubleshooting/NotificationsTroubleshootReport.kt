/*
 * Holds the raw results of one troubleshooting run, serialized by Gson under snake_case keys.
 */
package de.landetro.settings.ui.notifications.troubleshooting

import com.google.gson.annotations.SerializedName

data class NotificationsTroubleshootReport(
        @SerializedName("app_settings") val appSettings: Boolean,
        @SerializedName("play_services") val playServices: Int,
        @SerializedName("device_settings") val deviceSettings: Boolean,
        @SerializedName("fcm_token") val fcmToken: String?,
        @SerializedName("test_notification") val testNotification: Boolean
)
