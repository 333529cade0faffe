/*
 * Binds an ExplanationInfoItem by showing its string in the text view; the row does nothing with
 * the click listener.
 */
package de.landetro.gallalix.questions.explanation.widget

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemExplanationInfoBinding

class ExplanationInfoViewHolder(private val binding: ItemExplanationInfoBinding) :
    BaseViewHolder<ExplanationInfoItem>(binding.root) {

    override fun bind(model: ExplanationInfoItem, clickListener: ItemClickListener) {
        with(binding) {
            // Each bind replaces the whole text, so a recycled row keeps no earlier content.
            text.setText(model.model)
        }
    }
}
