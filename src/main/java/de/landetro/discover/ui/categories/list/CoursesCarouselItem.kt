/*
 * Shows a titled row of courses inside a parent list. The view holder sets up its inner
 * RecyclerView once, when it is created. On each bind it builds a fresh adapter of CourseItems
 * from the carousel's list and passes on the outer click listener.
 */
package de.landetro.discover.ui.categories.list

import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.R
import de.landetro.discover.databinding.ItemCoursesCarouselBinding
import de.landetro.discover.model.CoursesCarousel
import de.landetro.discover.ui.DiscoverTypeFactory

class CoursesCarouselItem(val model: CoursesCarousel) : ListItemType(R.id.item_courses_carousel) {

    override fun identifier() = model.toString()

    class CoursesCarouselViewHolder(val binding: ItemCoursesCarouselBinding) : BaseViewHolder<CoursesCarouselItem>(binding.root) {

        // This runs once per holder rather than per bind, so the spacing decoration is not stacked
        // again on each rebind.
        init {
            binding.coursesCarouselRecycler.setupRecycler()
        }

        override fun bind(model: CoursesCarouselItem, clickListener: ItemClickListener) {
            binding.coursesCarouselRecycler.tag = model.model.title

            // The outer listener is reused for the inner cards, so it must be a CourseItemListener
            // for their casts to succeed.
            binding.coursesCarouselRecycler.adapter = BaseListAdapter(DiscoverTypeFactory(), clickListener).apply {
                submitList(model.model.list.map { CourseItem(it) })
            }

            // A null title falls back to the default active-courses heading.
            if (model.model.title != null) {
                binding.title.text = model.model.title
            } else {
                binding.title.setText(R.string.courses_categories_activeCourses)
            }
        }

        private fun RecyclerView.setupRecycler() {
            horizontalDecoration()
            // The inner row does not animate item changes and does not take part in nested
            // scrolling.
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }
}

/**
 * Adds spacing between items of any RecyclerView, using the item_courses_carousel_spacing
 * dimension.
 */
fun RecyclerView.horizontalDecoration() {
    val spacingInPixels = dimen(R.dimen.item_courses_carousel_spacing)
    addItemDecoration(HorizontalSpaceItemDecoration(spacingInPixels))
}
