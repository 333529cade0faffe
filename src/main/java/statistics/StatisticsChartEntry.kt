/*
 * One chart point, read from key mood, whose level may be null.
 */
package statistics

import com.google.gson.annotations.SerializedName
import app.mood.types.MoodLevel

data class StatisticsChartEntry(
    @SerializedName("mood") val entry: MoodLevel?
)
