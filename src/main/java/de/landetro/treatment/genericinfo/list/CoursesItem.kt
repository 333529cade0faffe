/*
 * Wraps a CourseCategory as a list entry under the courses view id, identified by the category's
 * toString().
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.model.CourseCategory
import de.landetro.treatment.R

class CoursesItem(val model: CourseCategory) :
    ListItemType(R.id.generic_treatment_info_item_courses) {

    override fun identifier() = model.toString()
}
