/*
 * Shows an AnswerItem by setting the question's text and loading its image URL through loadUrl. It
 * is created by JournalTypeFactory for answer_item, and clicks are not handled.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemJournalAnswerBinding

class AnswerItemViewHolder(val binding: ItemJournalAnswerBinding) :
    BaseViewHolder<AnswerItem>(binding.root) {
    override fun bind(model: AnswerItem, clickListener: ItemClickListener) {
        binding.question.text = model.answer.text
        binding.image.loadUrl(model.answer.image)
    }
}
