/*
 * A titled, optionally highlighted list of mood scores read from JSON.
 */
package app.assessment

import com.google.gson.annotations.SerializedName

data class ResultSection (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_highlighted")
    val isHighlighted: Boolean? = null,
    @SerializedName("value")
    val value: List<MoodScore>? = null
) {
    /**
     * Joins title and list with a hyphen, e.g. "Week-[GOOD, BAD]"; absent values print as null.
     */
    override fun toString(): String {
        return "$title-$value"
    }
}
