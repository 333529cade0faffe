/*
 * Click callback that course list rows use to report a tapped course.
 */
package de.landetro.discover.ui.course.list

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.discover.model.CourseNestedModel

interface CourseListener : ItemClickListener {

  fun onCourseClicked(course: CourseNestedModel)
}
