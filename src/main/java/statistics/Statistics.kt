/*
 * Holds one statistics result that Gson fills from JSON keys, where total becomes data and
 * happiness_by_period becomes moodByDaytime; every section except title may be null.
 */
package statistics

import com.google.gson.annotations.SerializedName
import insight.Insight

data class Statistics(
    @SerializedName("title") val title: String,
    @SerializedName("chart") val chart: StatisticsChart?,
    @SerializedName("total") val data: StatisticsData?,
    @SerializedName("moods") val moods: List<StatisticsMood>?,
    @SerializedName("tags") val tags: List<StatisticsTag>?,
    @SerializedName("happiness_by_period") val moodByDaytime: StatisticsDaytimeMood?,
    @SerializedName("insights") val insights: List<Insight>?
)
