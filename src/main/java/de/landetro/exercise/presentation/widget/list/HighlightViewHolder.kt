/*
 * Binds a HighlightItem into its layout by applying the body typeface to the text, wiring the
 * click view to the model's listener when one exists, and showing the item's content.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.HighlightItemBinding

class HighlightViewHolder(private val binding: HighlightItemBinding) :
    BaseViewHolder<HighlightItem>(binding.root) {

    override fun bind(model: HighlightItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        binding.text.landetroTypeface(LandetroTypeface.BODY)
        // A null listener skips this wiring; clicks pass the listener and the model's
        // hasInteraction flag on to clicked.
        itemModel.listener?.also { listener ->
            binding.clickView.setListener { it.clicked(listener, itemModel.hasInteraction) }
        }

        binding.text.setText(itemModel.item.content)
    }
}
