/*
 * Carries the journal's nullable current block, next block and selected moods, plus the restart
 * flag read from the session_restarted key.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class JournalDetails(
    @SerializedName("current_block") val currentBlock: CurrentBlock?,
    @SerializedName("moods") val moods: List<SelectedMood>?,
    @SerializedName("next_block") val nextBlock: NextBlock?,
    @SerializedName("session_restarted") val isSessionReset: Boolean = false
) {
    /**
     * Joins all four fields with hyphens, so a missing block prints as "null".
     */
    override fun toString(): String {
        return "$currentBlock-$moods-$nextBlock-${isSessionReset}"
    }
}
