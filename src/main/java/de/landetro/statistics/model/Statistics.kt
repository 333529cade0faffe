/*
 * Gson model of a statistics response, with one title and optional sections. Every section may be
 * null when absent.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

import de.landetro.insights.data.Insight

data class Statistics(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("chart")
    val chart: StatisticsChart?,
    @field:SerializedName("total")
    val data: StatisticsData?,
    @field:SerializedName("moods")
    val moods: List<StatisticsMood>?,
    @field:SerializedName("tags")
    val tags: List<StatisticsTag>?,
    @field:SerializedName("happiness_by_period")
    val moodByDaytime: StatisticsDaytimeMood?,
    @field:SerializedName("insights")
    val insights: List<Insight>?
)
