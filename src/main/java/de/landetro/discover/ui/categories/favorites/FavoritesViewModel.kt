/*
 * Removes a favorite through the repository and publishes the removed row's position only after a
 * successful result.
 */
package de.landetro.discover.ui.categories.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.core.data.api.Result
import de.landetro.discover.repository.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(private val repository: DiscoverRepository) : ViewModel() {

    /**
     * Written with value, which is safe here because viewModelScope runs the collect block on the
     * main thread.
     */
    val removedPosition = MutableLiveData<Int>()

    /**
     * Callers get the Job to cancel or await; non-Success results are ignored, so a failed removal
     * never updates removedPosition.
     */
    fun remove(id: String, position: Int): Job = viewModelScope.launch {
        repository.removeFavorite(id).collect { result ->
            if (result is Result.Success) removedPosition.value = position
        }
    }
}
