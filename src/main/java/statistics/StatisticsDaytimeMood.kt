/*
 * Holds nullable mood levels for morning, midday and evening, which Statistics reads from key
 * happiness_by_period.
 */
package statistics

import com.google.gson.annotations.SerializedName
import app.mood.types.MoodLevel

data class StatisticsDaytimeMood(
    @SerializedName("morning") val morning: MoodLevel?,
    @SerializedName("midday") val midday: MoodLevel?,
    @SerializedName("evening") val evening: MoodLevel?
)
