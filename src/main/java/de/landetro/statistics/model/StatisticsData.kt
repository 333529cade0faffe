/*
 * Totals as JSON strings under the counts' keys. Each value is kept as text and is not parsed into
 * a number.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

data class StatisticsData(
    @field:SerializedName("answers_count")
    val answers: String,
    @field:SerializedName("notes_count")
    val notes: String,
    @field:SerializedName("days_missed")
    val daysMissed: String
)
