/*
 * Pairs a mood with an integer count, which Gson maps from the JSON keys mood and count.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.Mood

data class StatisticsMood(@SerializedName("mood") val mood: Mood,
                          @SerializedName("count") val count: Int)
