/*
 * Pairs a mood level, which is never null, with its count from JSON.
 */
package statistics

import com.google.gson.annotations.SerializedName
import app.mood.types.MoodLevel

data class StatisticsMood(
    @SerializedName("mood") val mood: MoodLevel,
    @SerializedName("count") val count: Int
)
