/*
 * Binds a quote row: shows the item's content as text and, only when the model has a listener,
 * passes row taps to the shared clicked helper along with the model's interaction flag.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.QuoteItemBinding

class QuoteViewHolder(private val binding: QuoteItemBinding) :
    BaseViewHolder<QuoteItem>(binding.root) {
    override fun bind(model: QuoteItem, clickListener: ItemClickListener) {
        with(binding) {
            val itemModel = model.model
            itemModel.listener?.let {
                clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
            }
            text.text = itemModel.item.content
        }
    }
}
