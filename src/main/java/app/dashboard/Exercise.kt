/*
 * One course exercise: ids, deeplink, duration text, media types and availability and completion
 * flags, with an optional index, session id and first-card background color.
 */
package app.dashboard

import Q5.b_2
import app.mood.types.MediaType

data class Exercise(
    @b_2("course_id")
    val courseId: Int,
    @b_2("deeplink")
    val deeplink: String,
    @b_2("duration")
    val duration: String,
    @b_2("first_card_background_color")
    val firstCardBackgroundColor: String?,
    @b_2("id")
    val id: Int,
    @b_2("index")
    val index: Int?,
    @b_2("is_available")
    val isAvailable: Boolean,
    @b_2("is_finished")
    val isFinished: Boolean,
    @b_2("media_types")
    val mediaTypes: List<MediaType>,
    @b_2("title")
    val title: String,
    @b_2("session_id")
    val sessionId: Int?
) {
    /**
     * Shows only the two flags, for example "true-false".
     */
    override fun toString() = "$isAvailable-$isFinished"
}
