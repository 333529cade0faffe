/*
 * Decodes the JSON strings "0" to "4" into five mood steps, lowest first, for conversion to the
 * shared Mood model.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.Mood

enum class DayValue {
    @SerializedName("0")
    VERY_BAD,
    @SerializedName("1")
    BAD,
    @SerializedName("2")
    NEUTRAL,
    @SerializedName("3")
    GOOD,
    @SerializedName("4")
    VERY_GOOD;

    /**
     * Maps each constant to the Mood of the same name; the exhaustive when stops compiling if a
     * constant gains no branch.
     */
    fun asMood(): Mood {
        return when (this) {
            VERY_BAD -> Mood.VERY_BAD
            BAD -> Mood.BAD
            NEUTRAL -> Mood.NEUTRAL
            GOOD -> Mood.GOOD
            VERY_GOOD -> Mood.VERY_GOOD
        }
    }
}
