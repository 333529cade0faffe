/*
 * Fetches one course by its id from the discover API.
 */
package discover.course

suspend fun DiscoverRepository.fetchCourse(courseId: String) = api.course(courseId)
