/*
 * Receives answer taps from answer rows: the chosen intensity, the answer flag and an optional
 * follow-up question.
 */
package de.landetro.gallalix.questions.widget

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.Question

interface QuestionAnswersListener: ItemClickListener {
    fun goToNextQuestion(
        intensity: Int?,
        answer: Boolean,
        followupQuestion: Question? = null
    )
}
