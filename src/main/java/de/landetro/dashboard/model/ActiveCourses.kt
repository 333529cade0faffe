/*
 * Gson model of one in-progress course chapter; the thumbnail may be missing from the JSON.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class ActiveCourses(
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("course_title") val courseTitle: String,
    @SerializedName("exercise") val exercise: Exercise,
    @SerializedName("landscape_thumbnail") val thumbnail: String?,
)
