/*
 * Binds an AnswerItem to a button; a tap reports the option's id, the item's answer flag and, if
 * the option triggers one, a follow-up question.
 */
package de.landetro.gallalix.questions.widget

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemQuestionAnswerBinding

class AnswerItemViewHolder(val binding: ItemQuestionAnswerBinding) :
    BaseViewHolder<AnswerItem>(binding.root) {

    override fun bind(model: AnswerItem, clickListener: ItemClickListener) {
        with(binding) {
            button.text = model.model.name
            // The listener passed to bind must be a QuestionAnswersListener, or the cast throws
            // ClassCastException on tap; the follow-up is sent only when followupTrigger is true,
            // else null.
            button.setOnClickListener {
                (clickListener as QuestionAnswersListener).goToNextQuestion(
                    intensity = model.model.id,
                    answer = model.answer,
                    followupQuestion = if (model.model.followupTrigger) model.questionAction.followupQuestion else null
                )
            }
        }
    }
}
