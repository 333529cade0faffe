/*
 * Gson model of a course. The JSON key sections fills items, and landscape_thumbnail fills
 * thumbnail. The nullable fields cover values the response may omit.
 */
package de.landetro.discover.model

import com.google.gson.annotations.SerializedName

data class Course(
    @SerializedName("sections")
    val items: List<CourseModel>,
    @SerializedName("title")
    val title: String,
    @SerializedName("details")
    val details: String?,
    @SerializedName("landscape_thumbnail")
    val thumbnail: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean,
    @SerializedName("is_active")
    val isActive: Boolean,
)
