/*
 * Takes no arguments beyond the repository; calling it returns whatever api.remoteInfoObject
 * returns.
 */
package app.dashboard2

class RemoteInfoRequest(val repository: DashboardRepository) {
  suspend operator fun invoke() = repository.api.remoteInfoObject()
}
