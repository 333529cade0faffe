/*
 * Binds an InsetGroupedEntry into a row: title, optional icon, chevron visibility, a background
 * chosen by its Inset, and a click callback.
 */
package de.landetro.common.view.insetgroupedlist

import de.landetro.common.databinding.InsetGroupedViewBinding
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.InsetGroupedItemClickListener
import de.landetro.common.view.recyclerview.ItemClickListener

class InsetGroupedViewHolder(private val binding: InsetGroupedViewBinding) : BaseViewHolder<InsetGroupedItem>(binding.root) {

    override fun bind(model: InsetGroupedItem, clickListener: ItemClickListener) {
        with (model.model) {
            binding.title.setText(titleRes)
            // A null iconRes hides the icon view instead of loading a drawable.
            iconRes?.let {
                binding.icon.resourceDrawable(it)
            } ?: binding.icon.hide()
            binding.chevron.handleVisibility(chevronVisible)
            binding.root.backgroundDrawable(inset.background())
            // The listener must be an InsetGroupedItemClickListener, or the cast throws
            // ClassCastException on click. The clicked entry is passed back.
            binding.root.setOnClickListener { (clickListener as InsetGroupedItemClickListener).onInsetGroupedItemClicked(this) }
        }
    }
}
