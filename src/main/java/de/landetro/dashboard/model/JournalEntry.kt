/*
 * Holds one journal record read from JSON: its id, measurement time kept as a string, mood,
 * optional note, and lists of answered questions and tags.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.Mood
import de.landetro.gallalix.data.LandetroDayQuestion

data class JournalEntry(
        @SerializedName("answers")
        val answers: List<LandetroDayQuestion> = emptyList(),
        @SerializedName("id")
        val id: Int,
        @SerializedName("measured_at")
        val measuredAt: String,
        @SerializedName("mood")
        val mood: Mood,
        @SerializedName("note")
        val note: String?,
        @SerializedName("tags")
        val tags: List<String> = emptyList()
) {
    /**
     * Joins every field with hyphens in declaration order, so a missing note appears as "null".
     */
    override fun toString(): String {
        return "$answers-$id-$measuredAt-$mood-$note-$tags"
    }
}
