/*
 * Binds a subheadline row: the text takes its color and content from the model, and a click
 * listener is attached only when the model carries a navigation listener.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.SubheadlineItemBinding

class SubheadlineViewHolder(private val binding: SubheadlineItemBinding) : BaseViewHolder<SubheadlineItem>(binding.root) {

    override fun bind(model: SubheadlineItem, clickListener: ItemClickListener) {
        binding.apply {
            val itemModel = model.model
            // When the listener is null, no new click handler is set; otherwise a click passes the
            // listener and hasInteraction to clicked.
            itemModel.listener?.let { navigation ->
                clickView.setListener { it.clicked(navigation, itemModel.hasInteraction) }
            }
            text.setTextColor(itemModel.textColor)
            text.setTextWithVisibility(itemModel.item.content)
        }
    }
}
