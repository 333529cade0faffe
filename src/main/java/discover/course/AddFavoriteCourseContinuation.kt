/*
 * Adds the given course to favorites through the discover API.
 */
package discover.course

suspend fun DiscoverRepository.addFavoriteCourse(courseId: String) = api.addFavoriteCourse(courseId)
