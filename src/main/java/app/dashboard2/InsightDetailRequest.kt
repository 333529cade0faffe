/*
 * Binds an insight id so that calling the object suspends on api.insightDetail with that id.
 */
package app.dashboard2

class InsightDetailRequest(val repository: DashboardRepository, private val insightId: String) {
  suspend operator fun invoke() = repository.api.insightDetail(insightId)
}
