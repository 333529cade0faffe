/*
 * Ends an exercise session by sending the stored session id and finish request to the repository's
 * API.
 */
package app.exercise

import session.model.FinishSessionRequest

/**
 * Finish exercise session.
 */
class FinishSession(
    private val repository: ExerciseRepository,
    private val sessionId: String,
    private val session: FinishSessionRequest
) {
    suspend operator fun invoke() = repository.api.finishSession(sessionId, session)
}
