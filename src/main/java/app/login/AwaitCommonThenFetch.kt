/*
 * Waits on the profile call from commonRepository, then loads app data for projectId and reports
 * loading, success and failure to the view model's LiveData.
 */
package app.login

import Fb.d
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun SessionViewModel.awaitCommonThenFetch(): Job = viewModelScope.launch {

    // Espera a que commonRepository resuelva el perfil
    commonRepository.getProfile().d()

    // Launched on viewModelScope rather than as a child, so the returned Job completes as soon as
    // this starts and does not track the load.
    viewModelScope.launch {
        repository.loadAppData(projectId).collect { resultAction ->
            when (resultAction) {

                is Result.Success -> {
                    // Si es exitoso enviamos la recarga
                    loginResult.postValue(null)
                }
                is Result.Loading -> {
                    loadingState.postValue(resultAction.isLoading)
                }
                is Result.Error -> {
                    loadingState.postValue(false)
                    errorResult.postValue(resultAction.message)
                }
            }
        }
    }
}
