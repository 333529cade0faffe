/*
 * Holds a nullable mood for each time of day, which Gson reads from the JSON keys morning, midday
 * and evening.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.Mood

data class StatisticsDaytimeMood(@SerializedName("morning") val morning: Mood?,
                                 @SerializedName("midday") val midday: Mood?,
                                 @SerializedName("evening") val evening: Mood?)
