/*
 * Holds a notification toggle's settings; only checked can change after construction.
 */
package app.notification.settings

import com.bumptech.glide.d_2

data class NotificationSwitch(
    val id: NotificationCategory,
    val inset: d_2,
    var checked: Boolean,
    val titleRes: Int
)
