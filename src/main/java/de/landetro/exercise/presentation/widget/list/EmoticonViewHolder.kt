/*
 * Binds an emoticon entry by showing the item's content in the emoticon view and wiring the click
 * view to the item's listener when one is present.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.EmoticonItemBinding

internal class EmoticonViewHolder(private val binding: EmoticonItemBinding) :
    BaseViewHolder<EmoticonItem>(binding.root) {

    override fun bind(model: EmoticonItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Without a listener, the click view keeps whatever listener an earlier bind of this
        // reused holder set.
        itemModel.listener?.let {
            binding.clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
        }

        binding.emoticon.setTextWithVisibility(itemModel.item.content)
    }
}
