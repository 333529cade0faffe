/*
 * Holds the state of one course screen in LiveData fields, and loads, favorites or pauses the
 * course through the repository. Callers set id first. Each action then launches a coroutine in
 * viewModelScope, collects a repository flow and writes the outcome into result, isFavorite or
 * isActive. Espresso idling counters are raised around loading and favoriting.
 */
package de.landetro.discover.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result
import de.landetro.discover.model.Course
import de.landetro.discover.repository.DiscoverRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CourseViewModel @Inject constructor(
    user: User,
    private val repository: DiscoverRepository
) : ViewModel() {

    /**
     * Must be assigned before any of the three actions runs, or reading it throws.
     */
    lateinit var id: String

    val premiumBox = MutableLiveData<Boolean>()
    val course = MutableLiveData<Course>()
    val isFavorite = MutableLiveData<Boolean>()
    val isActive = MutableLiveData<Boolean>()

    val result = MutableLiveData<Result<Course>>()

    var isError: Boolean = false

    init {
        // True when the user lacks premium access, which means the premium box should show.
        premiumBox.value = !user.hasPremiumAccess()
    }

    /**
     * Publishes Loading before the first emission, then each result the repository flow yields, in
     * order.
     */
    fun getCourse(): Job = viewModelScope.launch {
        EspressoIdlingResource.increment("get course")
        repository.course(id)
            .onStart { result.value = Result.Loading() }
            .collect {
                result.value = it
            }
    }

    fun handleFavorite() {
        val favorite = isFavorite.value
        // A null value means the favorite state is not known yet, so the call does nothing.
        if (favorite != null) {
            EspressoIdlingResource.increment("handle favorite")
            if (!favorite) FirebaseAnalyticsUtils.event("courses_favorite_add", "course_id", id)
            // onCompletion lowers the idling counter whether the flow ends normally or with an
            // error.
            viewModelScope.launch {
                (if (!favorite)
                    repository.addFavorite(id)
                else
                    repository.removeFavorite(id)
                ).onCompletion { EspressoIdlingResource.decrement("handle favorite") }
                    .collect { result ->
                    if (result is Result.Success)
                        // Only a Success flips the flag, so after a failed add it stays false.
                        isFavorite.value = !favorite
                }
            }
        }
    }

    fun pauseCourse() {
        viewModelScope.launch {
            repository.pauseCourse(id).collect { result ->
                if (result is Result.Success) {
                    FirebaseAnalyticsUtils.event("pause_course", "course_id", id)
                    // postValue hands the update to the main thread instead of setting it in
                    // place.
                    isActive.postValue(false)
                }
            }
        }
    }
}
