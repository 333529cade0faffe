/*
 * Turns an integer view type into a freshly inflated view binding wrapped in its matching view
 * holder, through the single method that implements ViewHolderTypeFactory. Each view type is a
 * resource id from R.id, and each id is paired with one binding class and one holder class. The
 * factory keeps no state, so repeated calls never share views.
 */
package de.landetro.discover.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.discover.R
import de.landetro.discover.databinding.CourseHeaderItemBinding
import de.landetro.discover.databinding.CourseItemBinding
import de.landetro.discover.databinding.ItemCourseBinding
import de.landetro.discover.databinding.ItemCourseCategoryBinding
import de.landetro.discover.databinding.ItemCourseDetailsBinding
import de.landetro.discover.databinding.ItemCoursesCarouselBinding
import de.landetro.discover.databinding.ItemHorizontalCourseBinding
import de.landetro.discover.databinding.ItemSingleBinding
import de.landetro.discover.databinding.ItemSinglesListBinding
import de.landetro.discover.ui.categories.favorites.list.HorizontalCourseItem
import de.landetro.discover.ui.categories.list.CourseCategoryItem
import de.landetro.discover.ui.categories.list.CourseItem
import de.landetro.discover.ui.categories.list.CoursesCarouselItem
import de.landetro.discover.ui.category.list.CategoryDetailsItem
import de.landetro.discover.ui.category.list.SingleItem
import de.landetro.discover.ui.category.list.SinglesListItem
import de.landetro.discover.ui.course.list.CourseHeaderItem
import de.landetro.discover.ui.course.list.ItemCourseItem

class DiscoverTypeFactory : ViewHolderTypeFactory {

    /**
     * Builds a new holder on every call, reusing none. The viewType must be one of the nine ids
     * matched below. A new item kind needs its own branch here, or it reaches the exception.
     */
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Taking the inflater from the parent's context makes the inflated views use that
        // context's theme and resources.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.id.item_course_header -> {
                // Passing false for attachToParent leaves the view detached. The parent is given
                // only so the root's layout params are built for that parent, and attaching the
                // view is left to the caller.
                val binding = CourseHeaderItemBinding.inflate(inflater, parent, false)
                CourseHeaderItem.CourseHeaderViewHolder(binding)
            }
            R.id.item_course_item -> {
                val binding = CourseItemBinding.inflate(inflater, parent, false)
                ItemCourseItem.CourseItemViewHolder(binding)
            }
            R.id.item_course_details -> {
                val binding = ItemCourseDetailsBinding.inflate(inflater, parent, false)
                CategoryDetailsItem.CategoryDetailsViewHolder(binding)
            }
            // This branch and the other branches repeat the same inflate-then-wrap step, changing
            // only the binding and holder classes.
            R.id.item_courses_carousel -> {
                val binding = ItemCoursesCarouselBinding.inflate(inflater, parent, false)
                CoursesCarouselItem.CoursesCarouselViewHolder(binding)
            }
            R.id.item_singles_list -> {
                val binding = ItemSinglesListBinding.inflate(inflater, parent, false)
                SinglesListItem.SinglesListViewHolder(binding)
            }
            R.id.item_course -> {
                val binding = ItemCourseBinding.inflate(inflater, parent, false)
                CourseItem.CourseViewHolder(binding)
            }
            R.id.item_single -> {
                val binding = ItemSingleBinding.inflate(inflater, parent, false)
                SingleItem.SingleItemViewHolder(binding)
            }
            R.id.item_course_category -> {
                val binding = ItemCourseCategoryBinding.inflate(inflater, parent, false)
                CourseCategoryItem.CourseCategoryViewHolder(binding)
            }
            R.id.item_course_horizontal -> {
                val binding = ItemHorizontalCourseBinding.inflate(inflater, parent, false)
                HorizontalCourseItem.HorizontalCourseViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
