/*
 * Adds a callback for tapping a single to the course item callbacks.
 */
package de.landetro.discover.ui.category.list

import de.landetro.discover.model.Single
import de.landetro.discover.ui.categories.list.CourseItemListener

interface CourseCategoryListener : CourseItemListener {

    fun onSingleClicked(single: Single)
}
