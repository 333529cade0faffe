/*
 * Asks the repository to finish the current session goal, sending the session progress and client
 * id. It raises loading when collection starts and publishes each result to finishState.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.toast.AnalyticsLogger
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import session.model.FinishSessionRequest

internal fun PlayerViewModel.finishExercise() {
    viewModelScope.launch {
        AnalyticsLogger.v("finish exercise")
        repository.finishSession(
            sessionGoalId,
            FinishSessionRequest(sessionProgress, clientId),
        ).onStart {
            loading.value = true
        }.collect { result ->
            AnalyticsLogger.d("finish exercise")
            finishState.value = result
        }
    }
}
