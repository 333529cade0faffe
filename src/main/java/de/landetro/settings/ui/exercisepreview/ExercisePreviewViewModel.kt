/*
 * Loads exercise previews from the settings repository into items and tracks a loading flag. Both
 * are posted from a coroutine in the view-model scope.
 */
package de.landetro.settings.ui.exercisepreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.core.data.api.Result
import de.landetro.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ExercisePreviewViewModel @Inject constructor(
    private val repository: SettingsRepository
) : ViewModel() {

    val items = MutableLiveData<List<ExerciseItem>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Each call starts a new collection, and the returned Job lets the caller cancel it.
     */
    fun getExercisesList(): Job = viewModelScope.launch {
        repository.exercisePreview()
            .onStart {
                // reset displayed list when new data is demanded
                items.postValue(emptyList())
                loading.postValue(true)
            }
            .collect { result ->
                if (result is Result.Success) {
                    items.postValue(result.data.map { ExerciseItem(it) })
                }
                // This runs for every result, so a failure still ends loading while the list stays
                // empty from onStart.
                loading.postValue(false)
            }
    }
}
