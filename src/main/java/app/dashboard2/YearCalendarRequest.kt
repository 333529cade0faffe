/*
 * Binds only a year, passed unchecked to api.yearCalendar when the object is called.
 */
package app.dashboard2

class YearCalendarRequest(val repository: DashboardRepository, private val year: Int) {
  suspend operator fun invoke() = repository.api.yearCalendar(year)
}
