/*
 * Immutable value for a scheduled notification time, carrying the allowed bounds min and max and
 * an enabled flag.
 */
package app.notification.settings

import com.bumptech.glide.d_2
import org.joda.time.LocalTime
import settingsmodel.ScheduleTime

data class NotificationTime(
    val id: NotificationTimeId,
    val inset: d_2,
    val time: ScheduleTime,
    val titleRes: Int,
    val min: LocalTime,
    val max: LocalTime,
    val isEnabled: Boolean
)
