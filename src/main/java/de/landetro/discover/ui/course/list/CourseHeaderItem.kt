/*
 * Wraps a section title string as a list entry of the header view type. Its identifier is the
 * title itself, so two headers with the same text count as the same item, and binding writes the
 * title into the root view's text.
 */
package de.landetro.discover.ui.course.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.CourseHeaderItemBinding

class CourseHeaderItem(val model: String) : ListItemType(R.id.item_course_header) {
  override fun identifier() = model

  class CourseHeaderViewHolder(val binding: CourseHeaderItemBinding) : BaseViewHolder<CourseHeaderItem>(binding.root) {

    override fun bind(model: CourseHeaderItem, clickListener: ItemClickListener) {
      binding.root.text = model.model
    }
  }
}
