/*
 * Takes no arguments beyond the repository; calling it suspends on api.getWidgetList and returns
 * its result.
 */
package app.dashboard2

class WidgetListRequest(
  val repository: DashboardRepository
) {
  suspend operator fun invoke() = repository.api.getWidgetList()
}
