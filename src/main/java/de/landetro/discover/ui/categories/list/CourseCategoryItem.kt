/*
 * Wraps a CourseCategory as a list item. Its view holder shows the category image, title, and
 * course and exercise count labels, and reports taps by category id through a
 * CourseCategoriesListener.
 */
package de.landetro.discover.ui.categories.list

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlCenterCrop
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemCourseCategoryBinding
import de.landetro.discover.model.CourseCategory

class CourseCategoryItem(val model: CourseCategory) : ListItemType(R.id.item_course_category) {

    override fun identifier() = model.toString()

    class CourseCategoryViewHolder(val binding: ItemCourseCategoryBinding) : BaseViewHolder<CourseCategoryItem>(binding.root) {

        override fun bind(model: CourseCategoryItem, clickListener: ItemClickListener) {
            // Fails with a cast exception unless the adapter's listener is a
            // CourseCategoriesListener.
            setupView(binding, model.model, clickListener as CourseCategoriesListener)
        }

        private fun setupView(binding: ItemCourseCategoryBinding, model: CourseCategory, listener: CourseCategoriesListener) {
            binding.root.setOnClickListener {
                listener.onCourseCategoryClicked(model.id)
            }

            // The category title is attached to the row view as its tag.
            binding.root.tag = model.title

            binding.courseCategory.apply {
                container.loadUrlCenterCrop(model.thumbnail, R.drawable.course_category_placeholder)
                title.text = model.title
                coursesLabel.text = model.coursesText
                // Counts are judged only by their text. A label whose text begins with the
                // character 0 is hidden, and any other is shown, so both labels are set again on
                // every bind.
                coursesLabel.handleVisibility(!model.coursesText.startsWith("0"))
                exercisesLabel.text = model.exercisesText
                exercisesLabel.handleVisibility(!model.exercisesText.startsWith("0"))
            }
        }
    }
}
