/*
 * Totals read from JSON; all three counts arrive as strings, not numbers.
 */
package statistics

import com.google.gson.annotations.SerializedName

data class StatisticsData(
    @SerializedName("answers_count") val answers: String,
    @SerializedName("notes_count") val notes: String,
    @SerializedName("days_missed") val daysMissed: String
)
