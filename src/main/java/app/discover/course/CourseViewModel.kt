/*
 * Holds course screen state in H_2 holders and loads a course from DiscoverRepository in
 * viewModelScope.
 */
package app.discover.course

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.toast.AnalyticsLogger
import app.user.User
import discover.course.DiscoverRepository
import kotlinx.coroutines.launch

class CourseViewModel(user: User, val repository: DiscoverRepository) : ViewModel() {

    var isPremium: Boolean = false
    val premiums: H_2<Boolean> = H_2()
    val favorite: H_2<Any> = H_2()
    val data: H_2<Any> = H_2()
    val errors: H_2<Any> = H_2()
    val events: H_2<Any> = H_2()
    /**
     * loadCourse, refreshCourse and syncCourse all read this through getCourseId, so it must be
     * set before any of them runs.
     */
    lateinit var id: String

    init {
        // Passes the negation of user.isPremium(), so a premium user gives false.
        premiums.k(!user.isPremium())
    }

    fun loadCourse() = viewModelScope.launch {

        AnalyticsLogger.log("get course")

        val courseId: String = getCourseId()
        val flow = repository.getCourse(courseId)
        val collector = CourseCollector(this@CourseViewModel, null)

        // The tag 0 marks a load, while syncCourse passes 1 to the same handler.
        Fb.f_2(collector, flow)
            .collect(CourseResultHandler(this@CourseViewModel, 0))
    }

    fun getCourseId(): String {
        return id
    }
}
