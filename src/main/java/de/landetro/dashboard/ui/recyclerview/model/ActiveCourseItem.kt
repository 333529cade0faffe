/*
 * Wraps one ActiveCourses entry as an active_course_item row whose identifier is the string form
 * of its exercise.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.ActiveCourses

class ActiveCourseItem(val model: ActiveCourses) :
    ListItemType(
        R.id.active_course_item
    ) {

    override fun identifier(): String = model.exercise.toString()
}
