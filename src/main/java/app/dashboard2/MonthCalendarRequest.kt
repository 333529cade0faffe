/*
 * Binds a year and a month, passed unchecked and in that order to api.monthCalendar when called.
 */
package app.dashboard2

class MonthCalendarRequest(val repository: DashboardRepository, private val year: Int, private val month: Int) {
  suspend operator fun invoke() = repository.api.monthCalendar(year, month)
}
