/*
 * Wraps a NestedCourse as a list item whose view holder fills a horizontal course card and
 * forwards taps to a CourseItemListener. The adapter passes the click listener at bind time, so
 * the click handler and card content are set again on every bind.
 */
package de.landetro.discover.ui.categories.favorites.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemHorizontalCourseBinding
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.ui.categories.list.CourseItemListener

class HorizontalCourseItem(val model: NestedCourse) : ListItemType(R.id.item_course_horizontal) {

    /**
     * Identity comes from the model's string form, so items whose models print the same count as
     * one entry.
     */
    override fun identifier() = model.toString()

    class HorizontalCourseViewHolder(val binding: ItemHorizontalCourseBinding) : BaseViewHolder<HorizontalCourseItem>(binding.root) {

        override fun bind(model: HorizontalCourseItem, clickListener: ItemClickListener) {
            // The adapter must be given a CourseItemListener, otherwise this cast throws.
            setupView(binding, model.model, clickListener as CourseItemListener)
        }

        private fun setupView(binding: ItemHorizontalCourseBinding, model: NestedCourse, listener: CourseItemListener) {
            binding.root.setOnClickListener {
                listener.onCourseClicked(model)
            }

            binding.image.loadUrl(model.thumbnail)
            binding.title.text = model.title

            // Show progress once the course has been started
            if (model.finishedExercises > 0) {
                binding.progress.apply {
                    max = model.totalExercises
                    progress = model.finishedExercises
                    show()
                }
            } else {
                binding.progress.hide()
            }

            binding.mediaTypes.setup(model.mediaTypes)
        }
    }
}
