/*
 * If refresh is false this adds a favorite, otherwise it removes one; RefreshCourseHandler gets
 * the same flag.
 */
package app.discover.course

suspend fun CourseViewModel.refreshCourse(refresh: Boolean) {

    val courseId: String = getCourseId()

    val flow = if (!refresh) {
        repository.addFavorite(courseId)
    } else {
        repository.removeFavorite(courseId)
    }

    flow.collect(RefreshCourseHandler(this, refresh))
}
