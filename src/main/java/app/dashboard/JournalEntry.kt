/*
 * One journal entry: its id, measurement time string, mood level, optional note, tags and answered
 * questions.
 */
package app.dashboard

import Q5.b_2
import app.mood.types.MoodLevel
import app.gallalix.GallalixQuestion

data class JournalEntry(
    @b_2("answers")
    val answers: List<GallalixQuestion>,
    @b_2("id")
    val id: Int,
    @b_2("measured_at")
    val measuredAt: String,
    @b_2("mood")
    val mood: MoodLevel,
    @b_2("note")
    val note: String?,
    @b_2("tags")
    val tags: List<String>
) {
    /**
     * Joins every property with hyphens.
     */
    override fun toString() = "$answers-$id-$measuredAt-$mood-$note-$tags"
}
