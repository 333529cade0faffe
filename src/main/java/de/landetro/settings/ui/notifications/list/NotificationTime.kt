/*
 * Model for a time row plus the rules that bound each slot relative to the wake-up time; min and
 * max carry those bounds alongside the chosen time.
 */
package de.landetro.settings.ui.notifications.list

import androidx.annotation.StringRes
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.settings.data.QuestionsTime
import org.joda.time.LocalTime

data class NotificationTime(
    val id: Id,
    val inset: Inset,
    val time: QuestionsTime,
    @StringRes val titleRes: Int,
    val min: LocalTime,
    val max: LocalTime,
    val isEnabled: Boolean,
) {
    enum class Id {
        WAKE_UP_TIME,
        MORNING,
        MIDDAY,
        EVENING;

        /**
         * With wake-up 07:00, morning starts at 07:00, midday at 12:00 and evening at 17:00, while
         * wake-up itself may start at 00:00.
         */
        fun minTime(wakeUpTime: QuestionsTime): LocalTime =
            when (this) {
                WAKE_UP_TIME -> QuestionsTime(0, 0).toLocalTime()
                MORNING -> wakeUpTime.toLocalTime()
                MIDDAY -> wakeUpTime.toLocalTime().plusHours(5)
                EVENING -> wakeUpTime.toLocalTime().plusHours(10)
            }

        /**
         * Each slot ends one minute before the next one starts. With wake-up 07:00, morning ends
         * at 11:59, midday at 16:59 and evening at 06:59. Evening's end therefore lies before its
         * start, because LocalTime arithmetic wraps past midnight.
         */
        fun maxTime(wakeUpTime: QuestionsTime): LocalTime =
            when (this) {
                WAKE_UP_TIME -> QuestionsTime(23, 59).toLocalTime()
                MORNING -> wakeUpTime.toLocalTime().plusHours(4)
                    .plusMinutes(59)
                MIDDAY -> wakeUpTime.toLocalTime().plusHours(9)
                    .plusMinutes(59)
                EVENING -> wakeUpTime.toLocalTime().minusMinutes(1)
            }
    }
}
