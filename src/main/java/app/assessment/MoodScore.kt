/*
 * Mood rating parsed from the JSON strings "0" to "4"; toMoodLevel maps each constant one-to-one
 * onto the MoodLevel constant of the same name.
 */
package app.assessment

import app.mood.types.MoodLevel
import com.google.gson.annotations.SerializedName

enum class MoodScore {
    @SerializedName("0") VERY_BAD,
    @SerializedName("1") BAD,
    @SerializedName("2") NEUTRAL,
    @SerializedName("3") GOOD,
    @SerializedName("4") VERY_GOOD;

    fun toMoodLevel(): MoodLevel = when (this) {
        VERY_BAD -> MoodLevel.VERY_BAD
        BAD -> MoodLevel.BAD
        NEUTRAL -> MoodLevel.NEUTRAL
        GOOD -> MoodLevel.GOOD
        VERY_GOOD -> MoodLevel.VERY_GOOD
    }
}
