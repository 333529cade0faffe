package de.landetro.android.feature.discover.ui.course

import account.User
import adapter.AdapterItem
import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import mapper.CourseItemMapper
import model.Course
import repository.CourseRepository

/**
 * This class contains the business logic of a course.
 *
 * @property itemMapper maps a [Course] to a list of [AdapterItem]s.
 */
class CourseViewModel(
    user: User,
    private val repository: CourseRepository
) : ViewModel() {
    private val itemMapper = CourseItemMapper()
    /**
     * Must be assigned before loadCourse or toggleFavorite runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    val paywallVisible = MutableLiveData<Boolean>()
    val course = MutableLiveData<Course>()
    val items =
        MutableLiveData<List<AdapterItem<out RecyclerView.ViewHolder>>>()
    val favorite = MutableLiveData<Boolean>()

    init {
        // Evaluated once at construction, so a later change of the user's premium state is not
        // reflected here.
        paywallVisible.value = !user.isPremium()
    }

    /**
     * Loads the [Course]. Therefore it requests the course
     * from the repository and maps it to a list of [AdapterItem]s.
     */
    fun loadCourse(): Job = viewModelScope.launch {
        Logger.debug("get course")
        // Every emission replaces the course, favorite flag and adapter items together, so they
        // always describe the same segment.
        repository.course(id).collect { segment ->
            Analytics.track(
                "course", "value", id,
                "title", segment.title
            )
            course.value = segment
            favorite.value = segment.favorite
            items.value = itemMapper.apply(segment)
            Logger.info("set course")
        }
    }

    /**
     * Toggles the course in the user's favorite list.
     * Therefore it requests the change from the repository
     * and updates the state.
     */
    fun toggleFavorite() {
        // Stays null until the first course emission arrives, so a toggle before loading does
        // nothing.
        val wasFavorite = favorite.value ?: return
        Logger.debug("handle favorite")
        if (!wasFavorite) {
            // Only adding a favorite is tracked; removals send no event.
            Analytics.track("courses_favorite_add", "course_id", id)
        }
        viewModelScope.launch {
            val flow = when (wasFavorite) {
                true -> repository.removeFavorite(id)
                else -> repository.addFavorite(id)
            }
            // Sets the negation of the snapshot taken above, so repeated emissions leave the same
            // value instead of flipping it back and forth.
            flow.collect { favorite.value = !wasFavorite }
        }
    }
}
