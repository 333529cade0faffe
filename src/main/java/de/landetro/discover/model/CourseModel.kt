/*
 * Gson model of one course section: a title, which CourseMapper skips when blank, and its
 * exercises.
 */
package de.landetro.discover.model

import com.google.gson.annotations.SerializedName

data class CourseModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("exercises")
    val items: List<CourseNestedModel>
)
