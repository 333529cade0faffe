/*
 * Gson model pairing active courses, read from the "chapters" key, with an optional recommended
 * list.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class Courses(
    @SerializedName("chapters") val active: List<ActiveCourses>,
    @SerializedName("recommended") val recommended: List<Recommended>?,
) {
    override fun toString(): String {
        return "$recommended-$active"
    }
}
