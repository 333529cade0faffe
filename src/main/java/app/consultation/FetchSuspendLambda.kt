/*
 * Submits answers through the repository's executor, sets loading before the flow starts, and
 * gives each emitted result to StateCollector branch 0.
 */
package app.consultation

import app.exercise.SubmitAnswers
import kotlinx.coroutines.flow.onStart

suspend fun ConsultationViewModel.fetchSuspendLambda(firstArg: String, secondArg: String) {
    repository.executor.execute(SubmitAnswers(repository, firstArg, secondArg, null), null)
        .onStart { loadingState.value = true }
        .collect(StateCollector(this, 0))
}
