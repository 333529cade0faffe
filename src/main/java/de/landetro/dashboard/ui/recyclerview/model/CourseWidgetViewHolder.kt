/*
 * Renders the course widget as a title plus a horizontal list of nested rows built from the bound
 * CourseWidgetItem. Each bind uses the active courses when there are any and the recommended ones
 * otherwise. Every entry is wrapped in its own list item, and a fresh BaseListAdapter is installed
 * with DashboardTypeFactoryImpl and the outer click listener, so nested rows report taps to that
 * same listener. The loading indicator follows isLoading separately from the list.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemCourseWidgetBinding
import de.landetro.dashboard.model.ActiveCourses
import de.landetro.dashboard.model.Recommended
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class CourseWidgetViewHolder(val binding: ItemCourseWidgetBinding) :
    BaseViewHolder<CourseWidgetItem>(binding.root) {

    /**
     * The spacing decoration is added once per holder. Adding it in bind would stack another
     * decoration on every rebind.
     */
    init {
        val spacing =
            binding.root.dimen(R.dimen.item_courses_carousel_spacing)
        binding.courseList.addItemDecoration(HorizontalSpaceItemDecoration(spacing))
    }

    override fun bind(
        model: CourseWidgetItem,
        clickListener: ItemClickListener
    ) {
        val courses = model.courses
        binding.loading.handleVisibility(model.isLoading)
        // isNullOrEmpty is also true when courses is null. A null model therefore takes the
        // recommended branch with a null list, which builds an empty adapter.
        if (courses?.active.isNullOrEmpty()) {
            binding.cardTitle.setText(R.string.dashboard_recommended_course_title)
            setRecommendedCoursesList(courses?.recommended, clickListener)
        } else {
            binding.cardTitle.setText(R.string.dashboard_active_course_title)
            setActiveCoursesList(courses?.active, clickListener)
        }
        // A title tap needs the listener to be a DashboardItemClickListener, or the cast throws.
        binding.cardTitle.setOnClickListener {
            (clickListener as DashboardItemClickListener).onCourseHeadlineClicked()
        }
    }

    private fun setRecommendedCoursesList(
        recommendedCourses: List<Recommended>?,
        clickListener: ItemClickListener
    ) {
        val items = ArrayList<ListItemType>()
        recommendedCourses?.forEach { recommended ->
            items.add(
                RecommendedCourseItem(
                    recommended
                )
            )
        }
        setListAdapter(items, clickListener)
    }

    private fun setActiveCoursesList(
        activeCourses: List<ActiveCourses>?,
        clickListener: ItemClickListener
    ) {
        val items = ArrayList<ListItemType>()
        activeCourses?.forEach { active ->
            items.add(
                ActiveCourseItem(
                    active
                )
            )
        }
        setListAdapter(items, clickListener)
    }

    /**
     * A new adapter is built on every call, so each bind replaces the nested list as a whole
     * instead of updating the adapter already attached.
     */
    private fun setListAdapter(items: ArrayList<ListItemType>, clickListener: ItemClickListener) {
        val adapter = BaseListAdapter(
            DashboardTypeFactoryImpl(),
            clickListener
        )
        adapter.submitList(items)
        binding.courseList.adapter = adapter
    }
}
