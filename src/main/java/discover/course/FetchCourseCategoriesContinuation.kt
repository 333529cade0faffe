/*
 * Fetches the list of course categories from the discover API.
 */
package discover.course

suspend fun DiscoverRepository.fetchCourseCategories() = api.courseCategories()
