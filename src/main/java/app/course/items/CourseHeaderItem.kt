/*
 * Header list item for a course state, described by its check type followed by its meta.
 */
package app.course.items

import app.course.CourseState
import app.discover.list.ListItem

class CourseHeaderItem(val model: CourseState) : ListItem(R.id.VIEW_COURSE_HEADER) {
    override fun describe() = "${model.checkType}${model.meta}"
}
