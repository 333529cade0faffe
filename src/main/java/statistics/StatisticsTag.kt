/*
 * Pairs a tag name with its count, both read via Gson keys.
 */
package statistics

import com.google.gson.annotations.SerializedName

data class StatisticsTag(
    @SerializedName("name") val name: String,
    @SerializedName("count") val count: Int
)
