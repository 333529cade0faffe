/*
 * Wraps the list of chart points that Gson reads from key entries.
 */
package statistics

import com.google.gson.annotations.SerializedName

data class StatisticsChart(
    @SerializedName("entries") val entries: List<StatisticsChartEntry>
) {
    /**
     * True when there are no entries or every entry's mood is null.
     */
    val hasNoMoods: Boolean
        get() = entries.isEmpty() || entries.filter { it.entry != null }.isEmpty()
}
