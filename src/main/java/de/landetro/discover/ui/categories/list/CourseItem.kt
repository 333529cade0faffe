package de.landetro.discover.ui.categories.list

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemCourseBinding
import de.landetro.discover.model.NestedCourse

/**
 * Unlike the other items, this one does not override identifier(), so the base class default
 * applies.
 */
class CourseItem(val model: NestedCourse) : ListItemType(R.id.item_course) {

    class CourseViewHolder(val binding: ItemCourseBinding) : BaseViewHolder<CourseItem>(binding.root) {

        override fun bind(model: CourseItem, clickListener: ItemClickListener) {
            // The listener must be a CourseItemListener; any other ItemClickListener throws here.
            setupView(binding, model.model, clickListener as CourseItemListener)
        }

        private fun setupView(binding: ItemCourseBinding, model: NestedCourse, listener: CourseItemListener) {
            binding.root.setOnClickListener {
                listener.onCourseClicked(model)
            }

            binding.container.loadUrl(model.thumbnail)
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

            // A null isNew counts as not new.
            binding.newBadge.handleVisibility(model.isNew ?: false)
        }
    }
}
