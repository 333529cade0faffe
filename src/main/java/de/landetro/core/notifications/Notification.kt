package de.landetro.core.notifications

import unnamed.JsonName

enum class Notification {
    WAKEUP_TIME,
    @JsonName("morning")
    MORNING,
    @JsonName("midday")
    MIDDAY,
    @JsonName("evening")
    EVENING,
    TROUBLESHOOT;

    /**
     * WAKEUP_TIME shares the troubleshoot name. These strings are the tags
     * ReminderNotificationWorker maps back to entries.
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
