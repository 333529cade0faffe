/*
 * Grows a day-by-day pager at either edge. Its state is the adapter's list of (date, items) pages.
 * When a swipe settles on the first page, a placeholder page for the previous day is prepended.
 * When it settles on the last page, a placeholder page for the next day is appended unless
 * AnalyticsLogger.isFuture reports the current last day as future. Each added date is passed to
 * newDayCallback.
 */
package app.ui.calendar2

import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsLogger
import app.dashboard3.DashboardResultHandler
import app.discover.list.ListItem
import app.discover.list.PlaceholderItem
import org.joda.time.LocalDate

class CalendarPageChangeListener(
    val pager: ViewPager2,
    val adapter: MonthPagerAdapter,
    val newDayCallback: DashboardResultHandler,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Acts only once scrolling is idle, so a drag or settle in progress never adds pages.
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            return
        }

        val currentList = adapter.items.currentList
        // A prepend replaces baseList, so a later append in the same call builds on the prepended
        // list. Example: a one-page list [D] at index 0 meets both conditions and becomes [D-1,
        // D], then [D-1, D, D+1].
        var baseList: List<Pair<LocalDate, List<ListItem>>> = currentList
        val pageIndex = pager.currentItem

        fun newDate(date: LocalDate): LocalDate {
            val day = date.minusDays(1)
            return day
        }

        fun addItem(item: Pair<LocalDate, List<ListItem>>) {
            val newList = ArrayList<Pair<LocalDate, List<ListItem>>>()
            newList.addAll(baseList)
            newList.add(item)
            adapter.submitList(newList)
            newDayCallback.invoke(item.first)
        }

        fun addNewItem(date: LocalDate) {
            val item = date to listOf<ListItem>(PlaceholderItem())
            addItem(item)
        }

        if (pageIndex == 0) {
            // The list must hold at least one page here, since first() throws on an empty list.
            val day = currentList.first()
            val newDay = newDate(day.first)
            val newList = ArrayList<Pair<LocalDate, List<ListItem>>>()
            newList.add(newDay to listOf<ListItem>(PlaceholderItem()))
            newList.addAll(currentList)
            adapter.submitList(newList)
            baseList = newList
            newDayCallback.invoke(newDay)
        }

        if (pageIndex == currentList.size - 1) {
            val day = currentList.last()
            if (!AnalyticsLogger.isFuture(day.first)) {
                val newDay = day.first.plusDays(1)
                addNewItem(newDay)
            }
        }
    }
}
