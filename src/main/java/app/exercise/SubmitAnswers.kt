/*
 * Sends one answer string for the given session id to the repository's API and returns its result.
 */
package app.exercise

/**
 * Submit answers.
 */
class SubmitAnswers(
    private val repository: ExerciseRepository,
    private val sessionId: String,
    private val answer: String
) {
    suspend operator fun invoke() = repository.api.answers(sessionId, answer)
}
