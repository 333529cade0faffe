/*
 * Lists the reminder slots; SerializedName gives Gson the lowercase JSON names of the three daily
 * slots, and getWorkName yields the work-name tag that ReminderNotificationWorker maps back to a
 * slot.
 */
package de.landetro.core.notifications

import com.google.gson.annotations.SerializedName

enum class Notification {
    WAKEUP_TIME,
    @SerializedName("morning")
    MORNING,
    @SerializedName("midday")
    MIDDAY,
    @SerializedName("evening")
    EVENING,
    TROUBLESHOOT;

    /**
     * WAKEUP_TIME and TROUBLESHOOT both fall to the else branch and share the troubleshoot name.
     */
    fun getWorkName(): String {
        return when (this) {
            MORNING -> "morning_reminder_notification_work"
            MIDDAY -> "midday_reminder_notification_work"
            EVENING -> "evening_reminder_notification_work"
            else -> "troubleshoot_reminder_notification_work"
        }
    }
}
