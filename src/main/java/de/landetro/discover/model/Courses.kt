/*
 * Holds the course overview as Gson maps it: an optional title and details, three required
 * CourseSection groups, and categories that default to empty.
 */
package de.landetro.discover.model

import com.google.gson.annotations.SerializedName

data class Courses(
    @SerializedName("title")
    val title: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("favorite_courses")
    val favorites: CourseSection,
    @SerializedName("active_courses")
    val activeCourses: CourseSection,
    @SerializedName("recommended_courses")
    val recommendedCourses: CourseSection,
    @SerializedName("categories")
    val categories: List<CourseCategory> = emptyList(),
)
