/*
 * Binds a separator item by passing its Int to the header's setText as a string resource; no click
 * handling is attached.
 */
package de.landetro.common.view.insetgroupedlist

import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener

class InsetGroupedSeparatorViewHolder(private val binding: InsetGroupedSeparatorViewBinding) : BaseViewHolder<InsetGroupedSeparatorItem>(binding.root) {

    override fun bind(model: InsetGroupedSeparatorItem, clickListener: ItemClickListener) {
        binding.header.setText(model.model)
    }
}
