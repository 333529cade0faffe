/*
 * Loads course categories for the discover screen: getCourseCategories collects the repository
 * flow into result, posting Loading when collection starts and then each emitted Result, while
 * favorites holds an optional section.
 */
package de.landetro.discover.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.core.data.api.Result
import de.landetro.discover.model.CourseSection
import de.landetro.discover.model.Courses
import de.landetro.discover.repository.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiscoverViewModel @Inject constructor(
    private val repository: DiscoverRepository
) : ViewModel() {

    var favorites: CourseSection? = null

    val result = MutableLiveData<Result<Courses>>()

    /**
     * Each call starts another collector in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun getCourseCategories(): Job = viewModelScope.launch {
        repository.courseCategories().onStart {
            result.value = Result.Loading()
        }.collect {
            result.value = it
        }
    }

    /**
     * Never returns null; builds a fresh CourseSection whenever favorites is unset.
     */
    fun favorites(): CourseSection = favorites ?: CourseSection("")

}
