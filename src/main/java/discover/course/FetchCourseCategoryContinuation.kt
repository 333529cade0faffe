/*
 * Fetches a single course category by its id from the API.
 */
package discover.course

suspend fun DiscoverRepository.fetchCourseCategory(categoryId: String) =
    api.courseCategory(
        categoryId,
    )
