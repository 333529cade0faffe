/*
 * Watches vertical scrolling of the year calendar grid and asks the subclass, through loadYear, to
 * load a year as its months come into view. Scrolling up checks the first visible item, other
 * scrolling the last; the year comes from that month's first day. Each year is requested at most
 * once.
 */
package de.landetro.dashboard.ui.calendar.years

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.dashboard.ui.calendar.years.list.YearsMonthItem
import org.joda.time.LocalDate

const val FIRST_AVAILABLE_YEAR = 2016

abstract class YearsScrollListener(
    private val layoutManager: GridLayoutManager,
    currentYear: Int
) : RecyclerView.OnScrollListener(){

    /**
     * Starts with currentYear so the year shown first is never requested again.
     */
    private val loadedYears = mutableListOf(currentYear)

    private var loadedYear = currentYear
    private var lastAvailableYear = LocalDate().year

    protected abstract fun loadYear(year: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val adapter = recyclerView.adapter as BaseAdapter

        if (dy < 0) {
            // get the first visible item
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            getYear(adapter, firstVisibleItemPosition)?.let { handleFirstYear(it) }
        } else {
            // get the last visible item
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            getYear(adapter, lastVisibleItemPosition)?.let { handleLastYear(it) }
        }
    }

    /**
     * Returns null for items that are not months, such as year headers, so nothing loads there.
     */
    private fun getYear(adapter: BaseAdapter, itemPosition: Int) = (adapter.getItem(itemPosition) as? YearsMonthItem)?.let {
        it.days[0].day.year
    }
    

    private fun handleFirstYear(year: Int) {
        // Scrolling up only loads years before the last loaded one, e.g. with 2019 loaded, 2018
        // loads but 2020 does not.
        if (year >= FIRST_AVAILABLE_YEAR && !loadedYears.contains(year) && loadedYear > year)
           getYear(year)
    }

    private fun handleLastYear(year: Int) {
        // check if year is still available and was not yet loaded
        if (year <= lastAvailableYear && !loadedYears.contains(year) && loadedYear < year)
            getYear(year)
    }

    private fun getYear(year: Int) {
        loadedYears.add(year)
        loadYear(year)
        loadedYear = year
    }
}
