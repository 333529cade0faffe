/*
 * Builds the flat list of year headers and month rows for the years calendar. loadYears appends
 * one YearItem and twelve DaysItems for the given year, then recurses one year at a time up to the
 * current year. Once done, it publishes LoadedState and the adapter index of selectedYear. items
 * is only appended to here, never cleared.
 */
package dashboard.yearscalendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.DashboardRepository
import app.ui.calendar.CalendarDay
import app.ui.calendar.DaysItem
import app.ui.calendar.YearItem
import dashboard.state.LoadedState
import h5.AnalyticsLogger
import org.joda.time.LocalDate

class YearsCalendarViewModel(val repository: DashboardRepository) : ViewModel() {
    var selectedYear: Int = 0
    val items: ArrayList<Any> = ArrayList()
    val monthsLiveData: MutableLiveData<Any> = MutableLiveData()
    val yearIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    val maxYear: Lazy<Int> = lazy { LocalDate().year }

    fun loadYears(localDate: LocalDate) {
        items.add(YearItem(localDate.year.toString()))
        val isBeforeYear = localDate.year < LocalDate().year
        val isYear = localDate.year == LocalDate().year
        for (i in 1..12) {
            // A month is marked when its whole year is past or, in the current year, when it is
            // not after localDate's month; e.g. March of the current year marks months 1 to 3.
            val hasSelection = isBeforeYear || (isYear && localDate.monthOfYear >= i)
            val withMonthOfYear = localDate.withMonthOfYear(i)
            val arrayList = ArrayList<CalendarDay>()
            // Number of days in the month, e.g. 29 for February in a leap year.
            val lastDay = withMonthOfYear.dayOfMonth().withMaximumValue().dayOfMonth
            for (day in 1..lastDay) {
                val withDayOfMonth = withMonthOfYear.withDayOfMonth(day)
                arrayList.add(CalendarDay(withDayOfMonth, AnalyticsLogger.isToday(withDayOfMonth)))
            }
            items.add(DaysItem(arrayList, hasSelection))
        }
        if (localDate.year < maxYear.value) {
            val plusYears = localDate.plusYears(1)
            loadYears(plusYears)
        } else {
            monthsLiveData.value = LoadedState
            // Every year takes 13 items: one header and twelve months, starting with 2016
            yearIndexLiveData.value = (selectedYear - 2016) * 13
        }
    }
}
