/*
 * Holds one course entry as Gson maps it from JSON keys; the nullable fields accept keys that are
 * absent or null, and isUnlocked gives a default for the raw unlock flag.
 */
package de.landetro.discover.model

import com.google.gson.annotations.SerializedName

data class CourseNestedModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("index")
    val index: Int,
    @SerializedName("course_id")
    val courseId: Int?,
    @SerializedName("is_finished")
    val isFinished: Boolean,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("is_unlocked")
    val _isUnlocked: Boolean?,
    @SerializedName("first_card_background_color")
    val firstCardBackgroundColor: String?,
) {
    /**
     * A missing or null is_unlocked counts as unlocked, so only an explicit false locks the
     * course.
     */
    val isUnlocked: Boolean
        get() = _isUnlocked ?: true

    override fun toString(): String {
        // The leading empty string makes each + a String concatenation with no separators, so
        // index 3, finished true, available false and unlocked true give "3truefalsetrue".
        return "" + index + isFinished + isAvailable + isUnlocked
    }
}
