/*
 * Shows a developer item's title on a button row and passes its model to the listener when the row
 * is tapped.
 */
package de.landetro.onboarding.legal

import de.landetro.common.databinding.ItemBottomDialogButtonListBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener

class DeveloperItemViewHolder(val binding: ItemBottomDialogButtonListBinding) :
    BaseViewHolder<DeveloperItem>(binding.root) {

    override fun bind(model: DeveloperItem, clickListener: ItemClickListener) {
        binding.apply {
            // The cast runs on each tap, so the listener given to bind must implement
            // DeveloperItemClickListener.
            root.setOnClickListener {
                (clickListener as DeveloperItemClickListener).onItemClicked(
                    model.item
                )
            }
            button.text = model.item.title
        }
    }
}
