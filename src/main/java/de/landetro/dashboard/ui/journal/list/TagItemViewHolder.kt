/*
 * Renders a journal tag entry by copying the item's tag string into the layout's tag text view on
 * each bind.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemJournalTagBinding

internal class TagItemViewHolder(
    val binding: ItemJournalTagBinding
) : BaseViewHolder<TagItem>(binding.root) {

    override fun bind(model: TagItem, clickListener: ItemClickListener) {
        binding.tag.text = model.tag
    }
}
