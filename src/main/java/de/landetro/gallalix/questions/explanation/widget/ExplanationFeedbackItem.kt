/*
 * Wraps one ExplanationFeedback as a list row of the feedback type, keyed by the feedback's name.
 */
package de.landetro.gallalix.questions.explanation.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.ExplanationFeedback

class ExplanationFeedbackItem(val model: ExplanationFeedback) :
    ListItemType(R.id.item_explanation_feedback) {
    override fun identifier() = model.name
}
