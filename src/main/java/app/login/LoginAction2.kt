/*
 * Starts a login with the given credentials and mirrors the repository's loading and error states
 * into the view model; a successful result posts nothing here.
 */
package app.login

import app.auth.LoginRequest
import app.toast.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun SessionViewModel.loginAction2(username: String, password: String): Job = viewModelScope.launch {
    AnalyticsLogger.log("Login start")
    val loginRequest = LoginRequest(username, password)
    repository.login(loginRequest).collect { result ->
        when (result) {
            is Result.Success -> { }
            is Result.Loading -> loadingState.postValue(result.isLoading)
            is Result.Error -> {
                // This posts errorModel, whereas awaitCommonThenFetch posts message.
                loadingState.postValue(false)
                errorResult.postValue(result.errorModel)
            }
        }
    }
}
