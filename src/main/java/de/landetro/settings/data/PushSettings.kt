/*
 * Gson-mapped push preferences: the three category flags, whether custom reminders exist, and four
 * reminder times of day as QuestionsTime.
 */
package de.landetro.settings.data

import com.google.gson.annotations.SerializedName

data class PushSettings(
    @SerializedName("session")
    val session: Boolean,
    @SerializedName("insights")
    val insights: Boolean,
    @SerializedName("marketing")
    val marketing: Boolean,

    @SerializedName("has_custom_reminders")
    val hasCustomReminders: Boolean,
    @SerializedName("wake_up_time")
    val wakeUpTime: QuestionsTime,
    @SerializedName("morning_time")
    val morningTime: QuestionsTime,
    @SerializedName("midday_time")
    val middayTime: QuestionsTime,
    @SerializedName("evening_time")
    val eveningTime: QuestionsTime
) {
    /**
     * True only when all three category flags are on, so one disabled category makes it false. The
     * reminder fields play no part.
     */
    fun arePushEnabled(): Boolean = session && insights && marketing
}
