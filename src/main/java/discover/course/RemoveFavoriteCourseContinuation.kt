/*
 * Removes the given course from favorites through the discover API.
 */
package discover.course

suspend fun DiscoverRepository.removeFavoriteCourse(courseId: String) =
    api.removeFavoriteCourse(
        courseId,
    )
