package de.landetro.dashboard.ui.calendar.years

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.view.recyclerview.ItemType
import de.landetro.core.data.api.Result
import de.landetro.core.extensions.isCurrentYear
import de.landetro.core.extensions.isToday
import de.landetro.dashboard.model.LandetroYearDay
import de.landetro.dashboard.model.YearCalendar
import de.landetro.dashboard.repository.DashboardRepository
import de.landetro.dashboard.ui.calendar.months.ItemsState
import de.landetro.dashboard.ui.calendar.years.list.DayOfMonth
import de.landetro.dashboard.ui.calendar.years.list.YearsMonthItem
import de.landetro.dashboard.ui.calendar.years.list.YearsYearHeaderItem
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import javax.inject.Inject

class YearsCalendarViewModel @Inject constructor(
    private val repository: DashboardRepository
) : ViewModel() {

    var year: Int = 0
    val items: ArrayList<ItemType> = arrayListOf()

    val itemsChanged = MutableLiveData<ItemsState>()
    val scrollPosition = MutableLiveData<Int>()

    // the year after the current one
    private val endYear: Int by lazy { LocalDate().year.inc() }

    /**
     * Here we fetch data for the given year if it is in the available range,
     * and create the calendar items if they don't exist yet
     */
    fun prepareCalendar(year: Int) {
        // Only years from FIRST_AVAILABLE_YEAR through the current year are fetched. Any other
        // year, such as next year, is only stored as the target to scroll to.
        if (year <= LocalDate().year && year >= FIRST_AVAILABLE_YEAR) {
            // year is in the available range, we load its data
            getYear(year)
        } else {
            // we set the clicked year as the startYear because we need to load it
            this.year = year
        }

        // The rows are built once. Later calls only fetch moods into the existing rows.
        if (items.isEmpty()) {
            // we start from the first available year, but scroll to the clicked year
            // because we never show a year before these, we can simply hardcode it
            val startYear = LocalDate().withYear(FIRST_AVAILABLE_YEAR)
            // we only create the view for all years, but don't apply any moods here
            prepareData(startYear)
        }
    }

    /**
     * Here we create the full list of all days for each year from our @startYear till @endYear,
     * none of them has any mood attached and all use the default mood color
     */
    private fun prepareData(startYear: LocalDate) {
        // we add a new year header
        items.add(YearsYearHeaderItem(startYear.year.toString()))

        // for each month in year we create a new YearsMonthItem, which will be used as a list
        val currentDate = LocalDate()
        // all months of a past year are available
        val isPastYear = startYear.year < currentDate.year
        // months in the current year are available up to the current month
        val isCurrentYear = startYear.isCurrentYear()
        // we only create the view for all years, but don't apply any moods

        for (monthOfYear in 1..12) {
            // startYear keeps today's month, so in the current year the months up to and including
            // this one are available. Next year has no available months.
            val isAvailable = isPastYear || (isCurrentYear && startYear.monthOfYear >= monthOfYear)
            items.add(YearsMonthItem(getMonthDays(startYear.withMonthOfYear(monthOfYear)), isAvailable))
        }

        // Recurses through endYear inclusive, giving one block per year from FIRST_AVAILABLE_YEAR
        // to next year.
        if (startYear.year < endYear) {
            // continue with the next year
            prepareData(startYear.plusYears(1))
        } else {
            // Posted only once, after the last year is built, so the list is inserted in one go.
            // Each year takes 13 rows (a header plus 12 months), so the clicked year 2020 scrolls
            // to (2020 - 2016) * 13 = 52.
            itemsChanged.value = ItemsState.Inserted
            // trigger items changed to set the list to the position of the clicked item

            // we multiply by 13 (1 year header and 12 months per year)
            scrollPosition.value = (year - FIRST_AVAILABLE_YEAR) * 13
        }
    }

    private fun getMonthDays(month: LocalDate) = mutableListOf<DayOfMonth>().apply {
        // Runs to the month's last day, e.g. 29 for February 2024.
        for (day in 1..month.dayOfMonth().withMaximumValue().dayOfMonth) {
            val monthDay = month.withDayOfMonth(day)
            add(DayOfMonth(monthDay, monthDay.isToday()))
        }
    }

    fun getYear(year: Int) {
        this.year = year
        fetchYear(year)
    }

    // fetch all moods for this year
    private fun fetchYear(year: Int) = viewModelScope.launch {
        // Results other than Success are ignored, so the rows keep their default color.
        repository.yearCalendar(year).collect {
            when (it) {
                is Result.Success -> handleYear(it.data)
                else -> {}
            }
        }
    }

    internal fun handleYear(calendar: YearCalendar) {
        val changedIndexes = ArrayList<Int>()
        // Each day is checked against every month row; only the row holding that date changes.
        calendar.months?.forEach { it.forEach { day -> items.filterIsInstance<YearsMonthItem>().forEach { handleDay(it, day, changedIndexes) } } }
        itemsChanged.value = ItemsState.Changed(changedIndexes)
    }

    /*
     * Check if day is available in the UI.
     * If so, we "update" the day item with the mood color
     */
    private fun handleDay(yearItem: YearsMonthItem, day: LandetroYearDay, changedIndexes: ArrayList<Int>) {
        yearItem.days.find { it.day == day.date }?.also {
            val index = items.indexOf(yearItem)
            // A month row is listed once, however many of its days change.
            if (!changedIndexes.contains(index)) changedIndexes.add(index)

            it.textColor = day.mood.color()
        }
    }
}
