/*
 * Grows a day-by-day ViewPager2 list on demand. When a swipe settles on the first page, a loading
 * placeholder for the day before is prepended. When it settles on the last page, one for the day
 * after is appended, unless that page is already today. Each new list goes to the
 * DashboardDaysAdapter through submitList, and newDayCallback receives the date whose real content
 * must now be loaded.
 */
package de.landetro.dashboard.ui.recyclerview

import androidx.viewpager2.widget.ViewPager2
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.recyclerview.LoadingItemBig
import de.landetro.core.extensions.isToday
import org.joda.time.LocalDate

/**
 * OnPageChangeCallback to load the previous / next day when scrolled to the first or last item
 */
class DashboardDayPageCallback(
    private val pager: ViewPager2,
    private val adapter: DashboardDaysAdapter,
    private val newDayCallback: (LocalDate) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        // Only checked once scrolling has settled, so currentItem is the page actually resting on
        // screen.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val currentList = adapter.currentList
            val currentItem = pager.currentItem
            val isLastItem = currentItem == currentList.size - 1

            if (currentItem == 0) {
                handlePreviousDay(currentList)
            }
            if (isLastItem) {
                handleNextDay(
                    if (currentItem == 0) {
                        // With a single page both branches run. The prepended day is added here
                        // too, because handleNextDay submits its own list and would otherwise drop
                        // the entry handlePreviousDay just submitted.
                        listOf(currentList[0].first.minusDays(1) to listOf<ListItemType>(LoadingItemBig())) + currentList
                    } else {
                        currentList
                    }
                )
            }
        }
    }

    private fun handlePreviousDay(list: List<Pair<LocalDate, List<ListItemType>>>) {
        val previousDay = list[0].first.minusDays(1)
        val newList: MutableList<Pair<LocalDate, List<ListItemType>>> = mutableListOf(
            previousDay to listOf<ListItemType>(LoadingItemBig())
        ).apply { addAll(list) }

        adapter.submitList(newList)
        newDayCallback.invoke(previousDay)
    }

    private fun handleNextDay(list: List<Pair<LocalDate, List<ListItemType>>>) {
        val latestDay = list.last()

        // No page is ever added after today.
        if (latestDay.first.isToday()) {
            return
        }

        val nextDay = latestDay.first.plusDays(1)

        val newList: MutableList<Pair<LocalDate, List<ListItemType>>> = mutableListOf<Pair<LocalDate, List<ListItemType>>>().apply {
                addAll(list)
                add(nextDay to listOf(LoadingItemBig()))
            }

        adapter.submitList(newList)
        newDayCallback.invoke(nextDay)
    }
}
