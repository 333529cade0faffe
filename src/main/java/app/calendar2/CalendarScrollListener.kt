/*
 * Requests more months from the view model while the calendar grid scrolls. On each scroll event,
 * it takes the items derived from the layout manager's S0() and R0(). A month header beyond
 * lastMonth or a date before firstMonth triggers loadMonth. firstMonth and lastMonth then widen,
 * so months already inside the range are not requested again.
 */
package app.calendar2

import app.calendar.items.DateItem
import app.calendar.items.MonthHeaderItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.common.view.recyclerview.ListItem
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import ib.w_2
import Q1.k0_2

class CalendarScrollListener(
    private val fragment: MonthsCalendarFragment,
    private val layoutManager: GridLayoutManager,
    var firstMonth: Int,
    var lastMonth: Int
) : k0_2() {

    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = recyclerView.adapter as BaseAdapter<*>
        val firstVisible = w_2.s(layoutManager.S0(), adapter.items) as ListItem?
        val lastVisible = w_2.s(layoutManager.R0(), adapter.items) as ListItem?

        if (lastVisible == null || firstVisible == null) {
            return
        }
        // A positive dy checks the first visible item. Zero or negative dy checks the last visible
        // item instead. Example: lastMonth 3 and a header for month 4 calls loadMonth(4) and sets
        // lastMonth to 4.
        if (dy > 0) {
            if (firstVisible is MonthHeaderItem) {
                val nextMonth = firstVisible.monthNumber
                if (lastMonth < nextMonth) {
                    val viewModel = fragment.viewModel.value as MonthsCalendarViewModel
                    viewModel.loadMonth(nextMonth)
                    lastMonth = nextMonth
                }
            }
        } else if (lastVisible is DateItem) {
            val nextMonth = lastVisible.date.monthOfYear
            if (firstMonth > nextMonth) {
                val viewModel = fragment.viewModel.value as MonthsCalendarViewModel
                viewModel.loadMonth(nextMonth)
                firstMonth = nextMonth
            }
        }
    }
}
