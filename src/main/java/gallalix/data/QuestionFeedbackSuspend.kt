/*
 * Binds one question feedback; invoking it sends that feedback through the repository's API.
 */
package gallalix.data

import app.gallalix.QuestionFeedback

class QuestionFeedbackSuspend(
        private val repository: GallalixRepository,
        private val feedback: QuestionFeedback) {
    suspend operator fun invoke() = repository.api.questionFeedback(feedback)
}
