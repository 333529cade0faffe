/*
 * Keeps the selected date, the year and the lists of month numbers for the months calendar, and
 * requests single months from the repository.
 */
package app.calendar2

import Cb.E_2
import app.calendar.items.DateItem
import app.consultation.StateCollector
import app.dashboard2.DashboardRepository
import app.dashboard2.MonthCalendarRequest
import androidx.lifecycle.H_2
import androidx.lifecycle.V_2
import androidx.lifecycle.b0_2
import org.joda.time.LocalDate

class MonthsCalendarViewModel(private val repository: DashboardRepository) : b0_2()
{
    var selectedDate: LocalDate? = null
    var year = 0

    val loadedMonths = ArrayList<Int>()
    val pendingMonths = ArrayList<Int>()

    val monthsLiveData = H_2<List<Pair<Int, List<DateItem>>>>()
    val titleLiveData = H_2<String>()

    val today = LocalDate()

    fun loadMonth(month: Int)
    {
        // Month numbers outside 1..12 are ignored.
        if (month < 1 || month > 12) {
            return
        }
        // Years before 2016, future years and months after the current one in this year are
        // skipped. The default year 0 is rejected, so year must be set before anything loads.
        if (year < 2016 || (year > today.getYear()) || (year == today.getYear() && month > today.getMonthOfYear())) {
            return
        }
        // The request carries this month and year, and its result goes to a StateCollector built
        // with this view model and 14.
        E_2.j(V_2.i(this), null, {
            repository.executor.s(MonthCalendarRequest(repository, month, year, null))
                .c(StateCollector(this@MonthsCalendarViewModel, 14))
        }, 3)
    }
}
