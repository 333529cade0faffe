/*
 * Binds a device id and forwards it to api.recommendedAndActiveCourses when the object is called.
 */
package app.dashboard2

class RecommendedCoursesRequest(
  val repository: DashboardRepository,
  private val deviceId: String
) {
  suspend operator fun invoke() = repository.api.recommendedAndActiveCourses(deviceId)
}
