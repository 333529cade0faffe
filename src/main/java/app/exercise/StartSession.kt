/*
 * Opens an exercise session through the repository's API, choosing between a regular or preview
 * session keyed by sessionKey and a session for an already completed exercise.
 */
package app.exercise

import retrofit2.Response

import session.model.SessionRequest

/**
 * Start exercise session.
 */
class StartSession(
    private val exerciseId: Int?,
    private val repository: ExerciseRepository,
    private val settings: SessionRequest,
    private val preview: Boolean,
    private val sessionKey: String
) {

    suspend operator fun invoke(): Response<*> {
        // A null id and the value -1 are both treated as a normal session.
        return when {
            // normal session
            exerciseId == null || exerciseId == -1 -> {
                if (preview)
                    repository.api.previewSession(sessionKey, settings)
                else
                    repository.api.session(sessionKey, settings)
            }
            else -> {
                // Any other id, such as 7, reopens that completed exercise with only the current
                // card index from settings, so sessionKey and preview are not used.
                repository.api.completedExerciseSession(exerciseId, settings.currentCardIndex)
            }
        }
    }
}
