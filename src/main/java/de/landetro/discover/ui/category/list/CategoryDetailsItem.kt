/*
 * Wraps a course category as a list row whose view holder shows only the category's details text.
 */
package de.landetro.discover.ui.category.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemCourseDetailsBinding
import de.landetro.discover.model.CourseCategory

class CategoryDetailsItem(val model: CourseCategory) : ListItemType(R.id.item_course_details) {

    class CategoryDetailsViewHolder(
        val binding: ItemCourseDetailsBinding
    ) : BaseViewHolder<CategoryDetailsItem>(binding.root) {

        override fun bind(model: CategoryDetailsItem, clickListener: ItemClickListener) {
            // The click listener is ignored, so this row reacts to no taps. The binding's root
            // view itself takes the text.
            binding.root.text = model.model.details
        }
    }
}
