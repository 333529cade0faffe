/*
 * Binds the filled mood card the same way as the empty one. No data is shown, and a tap calls
 * onAddMoodClicked, which needs the listener to be a DashboardItemClickListener.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemAddMoodFilledBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class AddMoodFilledViewHolder(val binding: ItemAddMoodFilledBinding) :
    BaseViewHolder<AddMoodFilledItem>(binding.root) {

    override fun bind(
        model: AddMoodFilledItem,
        clickListener: ItemClickListener
    ) {
        binding.root.setOnClickListener {
            (clickListener as DashboardItemClickListener).onAddMoodClicked()
        }
    }
}
