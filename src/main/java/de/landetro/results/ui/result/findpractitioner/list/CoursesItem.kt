package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.model.CourseCategory
import de.landetro.results.R

/**
 * List item for course categories preview view.
 */
class CoursesItem(
    val model: CourseCategory
) : ListItemType(R.id.findpractitioner_item_courses) {

    /**
     * Identifier to track the actual change on a item.
     * @return category id
     */
    override fun identifier(): String {
        // Rows that share a category id are treated as the same item when tracking changes.
        return model.id
    }
}
