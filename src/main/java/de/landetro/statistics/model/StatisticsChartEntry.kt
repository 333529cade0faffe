/*
 * One chart point; entry is read from "mood" and may be null.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.Mood

data class StatisticsChartEntry(
    @field:SerializedName("mood")
    val entry: Mood?
)
