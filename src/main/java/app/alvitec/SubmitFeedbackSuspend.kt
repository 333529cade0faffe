/*
 * Logs a feedback analytics event, then sends the feedback through the repository's executor and
 * hands every value it emits to handleUpdatedState together with the view model.
 */
package app.alvitec

import app.analytics.AnalyticsLogger
import app.gallalix.QuestionFeedback

import gallalix.data.sendFeedbackSuspend

suspend fun submitFeedbackSuspend(
    viewModel: AlviTecViewModel,
    questionId: String,
    feedback: String,
    questionTitle: String,
) {
    // Logging comes first, so the event is recorded even if sending fails later.
    AnalyticsLogger.logEvent("question_explanation_feedback", "id", questionId, "value", feedback, "title", questionTitle)
    val questionFeedback = QuestionFeedback(questionId, feedback)
    val repository = viewModel.questionsRepository
    val feedbackFlow = repository.executor.execute({ sendFeedbackSuspend(repository, questionFeedback) }, null)
    feedbackFlow.collect { handleUpdatedState(viewModel, it) }
}
