/*
 * Holds one mood reading read by Gson from the measured_at and mood keys, compared by value over
 * both fields.
 */
package app.dashboard

import app.mood.types.MoodLevel
import com.google.gson.annotations.SerializedName

class MoodEntry {
    @SerializedName("measured_at")
    lateinit var measuredAt: String

    @SerializedName("mood")
    lateinit var mood: MoodLevel

    /**
     * Both fields are lateinit, so equals, hashCode and toString throw if Gson left either one
     * unset because its key was absent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoodEntry) return false

        if (measuredAt != other.measuredAt) return false
        if (mood != other.mood) return false

        return true
    }

    override fun hashCode(): Int {
        var result = measuredAt.hashCode()
        result = 31 * result + mood.hashCode()
        return result
    }

    override fun toString(): String {
        return "$measuredAt-$mood"
    }
}
