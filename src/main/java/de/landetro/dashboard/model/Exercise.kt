/*
 * Holds one exercise as Gson reads it from snake_case JSON keys: the course and optional session
 * it belongs to, its deeplink, display text, background color, media types, and whether it is
 * available and finished.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.MediaType

data class Exercise(
        @SerializedName("course_id")
        val courseId: Int,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("duration")
        val duration: String,
        @SerializedName("first_card_background_color")
        val firstCardBackgroundColor: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("index")
        val index: Int?,
        @SerializedName("is_available")
        val isAvailable: Boolean,
        @SerializedName("is_finished")
        val isFinished: Boolean,
        @SerializedName("media_types")
        val mediaTypes: List<MediaType>,
        @SerializedName("title")
        val title: String,
        @SerializedName("session_id")
        val sessionId: Int?
) {
    /**
     * Prints only the two flags, so an available but unfinished exercise gives "true-false" and
     * every other field stays out of the output.
     */
    override fun toString(): String {
        return "$isAvailable-$isFinished"
    }
}
