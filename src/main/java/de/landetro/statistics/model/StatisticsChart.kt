/*
 * Gson model for chart entries, with a check for whether anything is left to plot.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

data class StatisticsChart(
    @field:SerializedName("entries")
    val entries: List<StatisticsChartEntry>
) {

    /**
     * Returns true for an empty list or when every entry's mood is null, e.g. two null-mood
     * entries.
     */
    fun entriesEmpty(): Boolean {
        return entries
            .isEmpty() || entries
            .mapNotNull { it.entry }
            .isEmpty()
    }
}
