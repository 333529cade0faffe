/*
 * Loads course categories for the discover screen. Each loadCourses call launches a coroutine that
 * requests categories from the repository's data source, maps them through CourseTransform and
 * collects the result with UiEventHandler. courses is the LiveData the fragment observes.
 */
package app.discover.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course.CourseEntry
import discover.course.DiscoverRepository
import discover.course.FetchCourseCategoriesContinuation
import selmevo.UiEventHandler
import flows.TransformedFlow
import mapping.ResultMapper
import kotlinx.coroutines.launch

class DiscoverViewModel(private val repository: DiscoverRepository) : ViewModel() {

    val courses = MutableLiveData<Any>()
    var selectedCourse: CourseEntry? = null

    /**
     * Each call starts an independent coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared. Overlapping calls run side by side.
     */
    fun loadCourses() = viewModelScope.launch {
        repository.run {
            val categories = dataSource.request(FetchCourseCategoriesContinuation(this, null), ResultMapper(8))
            TransformedFlow(CourseTransform(this@DiscoverViewModel, null), categories)
                .collect(UiEventHandler(this@DiscoverViewModel, 26))
        }
    }

}
