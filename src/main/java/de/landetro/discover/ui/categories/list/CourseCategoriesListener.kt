/*
 * Adds category taps, reported by id, to course click handling.
 */
package de.landetro.discover.ui.categories.list

interface CourseCategoriesListener : CourseItemListener {
    fun onCourseCategoryClicked(id: String)
}
