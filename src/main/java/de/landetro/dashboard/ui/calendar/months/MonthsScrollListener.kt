/*
 * Watches scrolling of a calendar grid and asks the subclass, through loadMonth, for months that
 * appear beyond the range already requested. firstMonth and lastMonth mark that range and only
 * widen outward. Scrolling down checks the last visible item for a month header, and any other
 * scroll checks the first visible item for a day.
 */
package de.landetro.dashboard.ui.calendar.months

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.ui.calendar.months.list.MonthDayItem
import de.landetro.dashboard.ui.calendar.months.list.MonthsMonthHeaderItem

/**
 * Handles scrolling through the months calendar and requests months that become visible
 * via [loadMonth].
 * The layoutManager of the displayed RecyclerView is used to find the visible items.
 */
abstract class MonthsScrollListener(
    private val layoutManager: GridLayoutManager,
    private var firstMonth: Int, private var lastMonth: Int
) :
    RecyclerView.OnScrollListener() {

    protected abstract fun loadMonth(month: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val adapter = recyclerView.adapter as BaseAdapter
        val lastVisibleItem: ItemType? = adapter.getItem(layoutManager.findLastVisibleItemPosition())
        val firstVisibleItem: ItemType? = adapter.getItem(layoutManager.findFirstVisibleItemPosition())
        // Both visible ends must map to an item before any month is checked.
        if (firstVisibleItem == null || lastVisibleItem == null) {
            return
        }
        // A dy of zero also falls through to the upward branch.
        if (dy > 0) { //down, future
            if (lastVisibleItem is MonthsMonthHeaderItem) {
                handleLastMonth(lastVisibleItem.monthOfYear)
            }
        } else if (firstVisibleItem is MonthDayItem) { //up, past
            handleFirstMonth(firstVisibleItem.date.monthOfYear)
        }
    }

    private fun handleFirstMonth(month: Int) {
        // Example: with firstMonth 5, a visible April day loads 4 and sets firstMonth to 4, so
        // later April days load nothing.
        if (firstMonth > month) {
            loadMonth(month)
            firstMonth = month
        }
    }

    private fun handleLastMonth(month: Int) {
        // Mirrors handleFirstMonth: only a header beyond lastMonth loads that month and advances
        // lastMonth.
        if (lastMonth < month) {
            loadMonth(month)
            lastMonth = month
        }
    }

}
