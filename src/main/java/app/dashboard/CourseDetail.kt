/*
 * Groups chapters as ActiveCourse entries with optional recommendations; toString puts recommended
 * first.
 */
package app.dashboard

import Q5.b_2

data class CourseDetail(
    @b_2("chapters")
    val chapters: List<ActiveCourse>,
    @b_2("recommended")
    val recommended: List<RecommendedItem>?
) {
    override fun toString() = "$recommended-$chapters"
}
