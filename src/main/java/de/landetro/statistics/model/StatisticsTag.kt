/*
 * Pairs a tag name with its integer count, which Gson maps from JSON.
 */
package de.landetro.statistics.model

import com.google.gson.annotations.SerializedName

data class StatisticsTag(@SerializedName("name") val name: String,
                         @SerializedName("count") val count: Int)
