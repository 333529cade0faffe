/*
 * Loads one course category by id from the repository and publishes Loading, then each emitted
 * result, through LiveData for observers.
 */
package de.landetro.discover.ui.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.core.data.api.Result
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.repository.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CourseCategoryViewModel @Inject constructor(
    private val repository: DiscoverRepository
) : ViewModel() {

    /**
     * Must be assigned before getCourseCategory runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var id: String

    val result = MutableLiveData<Result<CourseCategory>>()

    /**
     * Each call launches a new collection in viewModelScope, and that collection is cancelled when
     * the ViewModel is cleared.
     */
    fun getCourseCategory(): Job = viewModelScope.launch {
        repository.courseCategory(id)
            .onStart { result.value = Result.Loading() }
            .collect { result.value = it }
    }
}
