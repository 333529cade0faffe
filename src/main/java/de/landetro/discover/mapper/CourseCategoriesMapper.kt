/*
 * Turns a Courses response into the flat row list for the discover screen. Rows come in a fixed
 * order: an active-courses carousel, a recommended carousel, then one row per category. A section
 * with no courses adds no row, so the list can start straight with categories.
 */
package de.landetro.discover.mapper

import androidx.arch.core.util.Function
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.CourseSection
import de.landetro.discover.model.Courses
import de.landetro.discover.model.CoursesCarousel
import de.landetro.discover.ui.categories.list.CourseCategoryItem
import de.landetro.discover.ui.categories.list.CoursesCarouselItem

class CourseCategoriesMapper : Function<Courses, List<ListItemType>> {

    override fun apply(input: Courses): List<ListItemType> {

        val items = mutableListOf<ListItemType>()

        setSection(items, input.activeCourses, "courses_active_tap")
        setSection(items, input.recommendedCourses, "courses_recommendation_tap")
        setCategories(items, input.categories)

        return items
    }

    private fun setSection(
        items: MutableList<ListItemType>,
        section: CourseSection,
        event: String
    ) {
        // An empty section is dropped instead of showing as an empty carousel.
        if (section.courses.isEmpty()) return
        items.add(
            CoursesCarouselItem(CoursesCarousel(section.title, section.courses.apply {
                forEach { course -> course.courseEvent = event }
            }))
        )
    }

    private fun setCategories(
        items: MutableList<ListItemType>,
        categories: List<CourseCategory>
    ) {
        // Categories keep their input order, and an empty list adds nothing.
        categories.map { category -> CourseCategoryItem(category) }
            .also { items.addAll(it) }
    }
}
