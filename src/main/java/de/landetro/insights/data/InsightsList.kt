/*
 * Wraps the insights read from the JSON items key.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class InsightsList(
    @SerializedName(value = "items")
    val insights: List<Insight>
) {
    /**
     * Prints only the inner list, without the data-class wrapper name.
     */
    override fun toString(): String {
        return insights.toString()
    }
}
