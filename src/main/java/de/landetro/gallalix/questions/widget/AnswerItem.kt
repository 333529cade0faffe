/*
 * Holds one answer option, the question's action, a fixed answer flag and a listener for a single
 * answer button row.
 */
package de.landetro.gallalix.questions.widget

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.QuestionAction
import de.landetro.gallalix.data.QuestionOption

class AnswerItem(
    val model: QuestionOption,
    val questionAction: QuestionAction,
    val answer: Boolean,
    val clickListener: ItemClickListener,
) :
    ListItemType(R.id.item_question_answer) {
    /**
     * Identity comes only from the option's string form.
     */
    override fun identifier() = model.toString()

}
