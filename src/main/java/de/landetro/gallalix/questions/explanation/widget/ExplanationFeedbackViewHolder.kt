package de.landetro.gallalix.questions.explanation.widget

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemExplanationFeedbackBinding
import de.landetro.gallalix.gallalix.adapter.listeners.AlviTecListener

class ExplanationFeedbackViewHolder(private val binding: ItemExplanationFeedbackBinding) :
    BaseViewHolder<ExplanationFeedbackItem>(binding.root) {

    override fun bind(model: ExplanationFeedbackItem, clickListener: ItemClickListener) {
        with(binding) {
            button.setText(model.model.title)
            // The listener must be a AlviTecListener; any other type fails with
            // ClassCastException only when the button is tapped.
            button.setOnClickListener {
                (clickListener as AlviTecListener).onExplanationFeedbackClick(model.model)
            }
        }
    }
}
