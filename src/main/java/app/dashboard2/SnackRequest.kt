/*
 * Binds a message string and passes it to api.snack when the object is called.
 */
package app.dashboard2

class SnackRequest(val repository: DashboardRepository, private val message: String) {
  suspend operator fun invoke() = repository.api.snack(message)
}
