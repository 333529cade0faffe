package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.FullquoteItemBinding

class FullquoteViewHolder(private val binding: FullquoteItemBinding) : BaseViewHolder<FullquoteItem>(binding.root) {
    override fun bind(model: FullquoteItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Tap areas are wired only when a listener exists.
        itemModel.listener?.let { listener ->
            binding.clickView.setListener { it.clicked(listener) }
        }

        binding.text.setTextColor(itemModel.textColor)
        // The quote marks take the text's colour, which reads on the card.
        binding.topMark.setColorFilter(itemModel.textColor)
        binding.bottomMark.setColorFilter(itemModel.textColor)
        binding.text.text = itemModel.item.content

        // The share button passes itself as the only view in the list handed to makeScreenshot.
        binding.share.setOnClickListener { itemModel.listener?.makeScreenshot(listOf(it)) }
    }
}
