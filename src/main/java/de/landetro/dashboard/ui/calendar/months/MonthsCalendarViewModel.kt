package de.landetro.dashboard.ui.calendar.months

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.view.recyclerview.ItemType
import de.landetro.core.data.api.Result
import de.landetro.core.extensions.format
import de.landetro.core.extensions.isToday
import de.landetro.dashboard.model.MonthCalendar
import de.landetro.dashboard.model.LandetroMonthDay
import de.landetro.dashboard.repository.DashboardRepository
import de.landetro.dashboard.ui.calendar.months.list.MonthDayItem
import de.landetro.dashboard.ui.calendar.months.list.MonthEmptyDayItem
import de.landetro.dashboard.ui.calendar.months.list.MonthsMonthHeaderItem
import de.landetro.dashboard.ui.calendar.months.list.MonthsYearHeaderItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * The ViewModel for the Calendar screen
 */
class MonthsCalendarViewModel @Inject constructor(private val repository: DashboardRepository) :
    ViewModel() {

    private val days = ArrayList<LocalDate>()
    private val currentDate: LocalDate = LocalDate()
    val items = ArrayList<ItemType>()
    val itemsChanged = MutableLiveData<ItemsState>()
    val scrollPosition = MutableLiveData<Int>()
    lateinit var selectedDate: LocalDate
    var year = 0

    /**
     * Loads a list of [ItemType] which contains the days of the year of the passed date.
     * Additionally the month of the passed date is loaded, as well as its surrounding months.
     * The [selectedDate] is marked as checked [MonthDayItem].
     *
     * @param date the date to select by default
     */
    fun prepareCalendar(date: LocalDate) {
        selectedDate = date
        days.clear()
        days.add(date)
        // Once items are built, a later call only records the new selection. The list, the checked
        // flags, the scroll position and the month loads are left as they are.
        if (items.isNotEmpty()) {
            return
        }
        year = date.year
        items.add(MonthsYearHeaderItem(year.toString()))
        // In the current year the list ends one month after today's month. For example, in March
        // it holds January to April.
        for (month in 1..endMonth(date)) {
            val monthDate = date.withMonthOfYear(month)
            val monthName = monthDate.format("MMMM")
            val monthHeaderItem = MonthsMonthHeaderItem(
                monthName, monthDate.monthOfYear, year.toString()
            )
            items.add(monthHeaderItem)
            setDaysItems(items, monthDate)
        }
        itemsChanged.postValue(ItemsState.Inserted)
        scrollPosition.postValue(getScrollPosition(items, date))
        val month = date.monthOfYear
        getMonth(month)
        if (month > 1) { //load previous month
            getMonth(month - 1)
        }
        // The next month is fetched only if the date lies before the first of the current month,
        // so no future month is requested.
        if (date.isBefore(LocalDate().withDayOfMonth(1))) { //load next month
            getMonth(month + 1)
        }
    }

    /**
     * Returns the month after the current month if the passed date is in the current year
     * (at most December). Otherwise returns the last month (December)
     */
    private fun endMonth(date: LocalDate): Int {
        // In December this returns 12, which keeps the month from becoming 13.
        return if (date.year == currentDate.year && currentDate.monthOfYear < 12) {
            currentDate.monthOfYear + 1
        } else 12
    }

    /**
     * Adds all calendar days of the passed month to [items] as [MonthDayItem].
     * Additionally adds empty days if the month does not start on Monday.
     * The [selectedDate] is handled as checked [MonthDayItem]
     *
     * @param items the list of items to add the days to
     * @param month the [LocalDate] of the month
     */
    private fun setDaysItems(items: MutableList<ItemType>, month: LocalDate) {
        val days: MutableList<ItemType> = ArrayList()
        // Joda numbers Monday as 1 and Sunday as 7, so a month starting on Thursday (4) gets 3
        // empty cells before day 1.
        val firstWeekDay = month.dayOfMonth().withMinimumValue().dayOfWeek
        if (firstWeekDay != DateTimeConstants.MONDAY) {
            addEmptyDays(days, firstWeekDay)
        }
        val monthEnd = month.dayOfMonth().maximumValue
        for (day in 1..monthEnd) {
            val monthDay = month.withDayOfMonth(day)
            val today = monthDay.isToday()
            val checked = monthDay.isEqual(selectedDate)
            days.add(MonthDayItem(monthDay, today, checked))
        }
        items.addAll(days)
    }

    private fun addEmptyDays(days: MutableList<ItemType>, firstWeekDay: Int) {
        for (i in 1 until firstWeekDay) {
            days.add(MonthEmptyDayItem())
        }
    }

    /**
     * Determines the scroll position of the calendar based on the passed date.
     * @return 0 if the date can't be found (in the list of MonthDayItems)
     */
    private fun getScrollPosition(items: List<ItemType>, monthDate: LocalDate): Int {
        val monthDayItem = items.filterIsInstance<MonthDayItem>().firstOrNull {
            // Matching on day of year alone is enough because items hold a single year.
            it.date.dayOfYear == monthDate.dayOfYear
        }
        // The result is an index into the full list, headers and empty cells included.
        return if (monthDayItem != null) items.indexOf(monthDayItem) else 0
    }

    /**
     * If the requested month is in the past or present (from 2016 on) it will be loaded
     * from the repository and the mood values will be updated.
     * If the requested month is in the future nothing is updated.
     *
     * @param month the requested month
     */
    fun getMonth(month: Int) {
        // This checks the year field set by prepareCalendar. While that field is 0, nothing is
        // fetched.
        if (month in 1..12 && year in 2016..currentDate.year &&
            !(year == currentDate.year && month > currentDate.monthOfYear)
        ) {
            fetchMonth(month)
        }
    }

    /**
     * Each call starts a new collection. Results other than Success are ignored.
     */
    private fun fetchMonth(month: Int): Job = viewModelScope.launch {
        repository.monthCalendar(month, year).collect { result ->
            if (result is Result.Success) {
                handleMonth(result.data)
            }
        }
    }

    internal fun handleMonth(calendar: MonthCalendar) {
        val changedIndexes = ArrayList<Int>()
        val days = calendar.days
        // A month with no days posts no change.
        if (days == null || days.isEmpty()) {
            return
        }
        for (day in days) {
            val dayItem = getDayItemOrNull(day)
            if (dayItem != null) {
                // The item is updated in place, and only its position is reported to the view.
                dayItem.moods = day.moods
                changedIndexes.add(items.indexOf(dayItem))
            }
        }
        itemsChanged.value = ItemsState.Changed(changedIndexes)
    }

    /**
     * Returns the [MonthDayItem] of [LandetroMonthDay] or null if none found.
     */
    private fun getDayItemOrNull(day: LandetroMonthDay): MonthDayItem? {
        // Matches on the full date and scans the list once per day.
        return items.filterIsInstance<MonthDayItem>().firstOrNull { it.date == day.date }
    }
}
