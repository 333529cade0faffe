/*
 * Loads further calendar years while the grid scrolls. On an upward scroll it reads the year of
 * the first visible item, and otherwise (dy of zero included) the year of the last visible item.
 * If that year is in range, not yet loaded and past lastYear in the scroll direction, it records
 * it, sets the view model's selectedYear and launches a coroutine that feeds the repository's
 * loadYear flow into loadYears. loadedYears and lastYear persist across calls so each year is
 * requested once.
 */
package dashboard.yearscalendar

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.calendar.DaysItem
import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class YearsCalendarScrollListener(
    year: Int,
    val fragment: YearsCalendarFragment,
    val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {
    /**
     * Years already requested; starts with the initial year so that year is never requested again.
     */
    val loadedYears: ArrayList<Int> = arrayListOf(year)
    /**
     * Year most recently requested; an upward load needs a smaller year and a downward load a
     * larger one.
     */
    var lastYear: Int = year
    val currentYear: Int = LocalDate().year

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = recyclerView.adapter as BaseAdapter

        if (dy < 0) {
            // Scrolling up: load the previous year, but never before 2016
            val yearNumber = yearAt(adapter, layoutManager.findFirstVisibleItemPosition())
            if (yearNumber != null) {
                if (yearNumber >= 2016 && !loadedYears.contains(yearNumber) && lastYear > yearNumber) {
                    loadedYears.add(yearNumber)
                    val viewModel = fragment.viewModel
                    viewModel.selectedYear = yearNumber
                    viewModel.viewModelScope.launch {
                        viewModel.repository.loadYear(yearNumber).collect { viewModel.loadYears(it) }
                    }
                    lastYear = yearNumber
                }
            }
        } else {
            // Scrolling down: load the next year, but never after the current one
            val yearNumber = yearAt(adapter, layoutManager.findLastVisibleItemPosition())
            if (yearNumber != null) {
                if (yearNumber <= currentYear && !loadedYears.contains(yearNumber) && lastYear < yearNumber) {
                    // Marks the whole range up to the current year as loaded, because loadYears in
                    // the view model recurses forward to the current year; e.g. 2020 with current
                    // year 2023 adds 2020, 2021, 2022 and 2023.
                    loadedYears.addAll(yearNumber..currentYear)
                    val viewModel = fragment.viewModel
                    viewModel.selectedYear = yearNumber
                    viewModel.viewModelScope.launch {
                        viewModel.repository.loadYear(yearNumber).collect { viewModel.loadYears(it) }
                    }
                    lastYear = yearNumber
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun yearAt(adapter: BaseAdapter, index: Int): Int? {
            val element = adapter.items.getOrNull(index)
            return if (element is DaysItem) element.days[0].day.year else null
        }
    }
}
