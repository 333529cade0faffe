/*
 * Pauses the course and sends its results to CourseResultHandler tagged 1.
 */
package app.discover.course

suspend fun CourseViewModel.syncCourse() {
    val courseId: String = getCourseId()
    val flow = repository.pauseCourse(courseId)
    flow.collect(CourseResultHandler(this, 1))
}
