/*
 * Callback for course taps, given the tapped NestedCourse as an ItemClickListener.
 */
package de.landetro.discover.ui.categories.list

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.discover.model.NestedCourse

interface CourseItemListener : ItemClickListener {
    fun onCourseClicked(course: NestedCourse)
}
