/*
 * Pairs an optional title with an ordered list of NestedCourse items.
 */
package de.landetro.discover.model

data class CoursesCarousel(
    val title: String?,
    val list: List<NestedCourse>,
)
