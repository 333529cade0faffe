/*
 * A course carousel row holding optional Courses and a loading flag.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.Courses

class CourseWidgetItem(val courses: Courses? = null, val isLoading: Boolean = false) :
    ListItemType(
        R.id.course_widget_item
    ) {
    /**
     * The flag only shapes the key when courses is null, so null courses while loading gives
     * "true".
     */
    override fun identifier(): String = courses?.toString() ?: isLoading.toString()
}
