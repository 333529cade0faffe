/*
 * Removes a favorite through the repository and publishes a count chosen by the caller. Each
 * emission of the removal flow sets favoriteCount to the passed count and ignores the emitted
 * value. If the flow emits nothing, observers see no change.
 */
package de.landetro.android.feature.discover.ui.categories.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import xd.CourseRepository

class FavoritesViewModel(
    private val repository: CourseRepository
) : ViewModel() {

    private val favoriteCount = MutableLiveData<Int>()

    fun getFavoriteCount(): MutableLiveData<Int> = favoriteCount

    fun removeFavorite(id: String, count: Int): Job = viewModelScope.launch {
        repository.removeFavorite(id).collect {
            favoriteCount.value = count
        }
    }
}
