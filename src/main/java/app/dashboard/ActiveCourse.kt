/*
 * One active course: its id, title, current Exercise and an optional landscape thumbnail; toString
 * prints all four properties.
 */
package app.dashboard

import Q5.b_2

data class ActiveCourse(
    @b_2("course_id")
    val courseId: Int,
    @b_2("course_title")
    val courseTitle: String,
    @b_2("exercise")
    val exercise: Exercise,
    @b_2("landscape_thumbnail")
    val thumbnail: String?
) {
    override fun toString(): String {
        return "ActiveCourses(courseId=$courseId, courseTitle=$courseTitle, exercise=$exercise, thumbnail=$thumbnail)"
    }
}
