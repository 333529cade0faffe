/*
 * Holds when the next block becomes available and its period, both optional.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class NextBlock(@SerializedName("available_at") val availableAt: String?,
                     @SerializedName("period") val period: NextBlockPeriod?) {
    /**
     * Joins both with a hyphen; a null field prints as "null", e.g. "null-EVENING".
     */
    override fun toString(): String {
        return "$availableAt-$period"
    }
}
