/*
 * Binds the empty mood card. It shows no data and only sets a tap handler that calls
 * onAddMoodClicked, so the listener must be a DashboardItemClickListener or the cast throws.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemAddMoodEmptyBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class AddMoodEmptyViewHolder(val binding: ItemAddMoodEmptyBinding) :
    BaseViewHolder<AddMoodEmptyItem>(binding.root) {

    override fun bind(
        model: AddMoodEmptyItem,
        clickListener: ItemClickListener
    ) {
        binding.root.setOnClickListener {
            (clickListener as DashboardItemClickListener).onAddMoodClicked()
        }
    }
}
