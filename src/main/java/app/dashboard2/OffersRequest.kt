/*
 * Takes no arguments beyond the repository; calling it suspends on api.offers and returns its
 * result.
 */
package app.dashboard2

class OffersRequest(val repository: DashboardRepository) {
  suspend operator fun invoke() = repository.api.offers()
}
