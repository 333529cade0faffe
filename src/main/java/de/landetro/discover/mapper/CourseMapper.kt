/*
 * Flattens a course's sections into list rows. Each section adds a header row when its title is
 * not blank, then one row per exercise. For example, a section titled Intro with two exercises
 * followed by a blank-titled section with one exercise gives four rows: a header, two exercises,
 * then one exercise.
 */
package de.landetro.discover.mapper

import androidx.arch.core.util.Function
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.model.Course
import de.landetro.discover.ui.course.list.CourseHeaderItem
import de.landetro.discover.ui.course.list.ItemCourseItem

class CourseMapper : Function<Course, List<ListItemType>> {

    override fun apply(input: Course): List<ListItemType> {

        return mutableListOf<ListItemType>().apply {
            input.items.forEach { model ->
                if (model.title.isNotBlank()) add(CourseHeaderItem(model.title))
                addAll(model.items.map { ItemCourseItem(it) })
            }
        }
    }
}
