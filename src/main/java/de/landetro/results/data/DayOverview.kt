/*
 * Describes one titled row of daily mood values read from JSON, which may be flagged as
 * highlighted.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class DayOverview(
        @SerializedName("title") val title: String?,
        @SerializedName("is_highlighted") val isHighlighted: Boolean?,
        @SerializedName("value") val value: List<DayValue>?
) {
    /**
     * Joins title and values with a dash, e.g. "Week-[GOOD, BAD]"; null fields print as "null".
     */
    override fun toString(): String {
        return "$title-$value"
    }
}
