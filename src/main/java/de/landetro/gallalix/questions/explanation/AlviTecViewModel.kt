/*
 * Handles feedback on a question explanation: it logs an analytics event, then sends the feedback
 * to the repository.
 */
package de.landetro.gallalix.questions.explanation

import androidx.lifecycle.ViewModel
import app.gallalix.QuestionFeedback
import de.landetro.gallalix.repository.QuestionsRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AlviTecViewModel @Inject constructor(
    private val questionsRepository: QuestionsRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Responsible for triggering two events:
     * - set the tracking event for the feedback
     * - send the question feedback to the repository
     */
    fun handleFeedback(id: String, name: String, title: String) = CoroutineScope(dispatcher).launch {
        // The event is logged before the repository call, whatever that call later does.
        setTrackingEvent(id, name, title)
        questionsRepository.questionFeedback(QuestionFeedback(id, name)).collect {
            // Cancels the coroutine on the first emitted value, so only one result from the flow
            // is taken.
            this@launch.cancel()
        }
    }

    private fun setTrackingEvent(id: String, name: String, title: String) {
        FirebaseAnalyticsUtils.event(
            "question_explanation_feedback",
            "id", id,
            "value", name,
            "title", title
        )
    }
}
