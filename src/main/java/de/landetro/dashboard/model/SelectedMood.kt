/*
 * Gson maps one mood entry and the text time at which it was measured into this record.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.Mood

data class SelectedMood(
    @SerializedName("measured_at")
    val measuredAt: String,
    @SerializedName("mood")
    val mood: Mood
) {

    override fun toString(): String = "$measuredAt-$mood"
}
