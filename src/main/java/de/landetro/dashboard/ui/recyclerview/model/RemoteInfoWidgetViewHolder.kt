/*
 * Switches the remote info widget between its content and its loading indicator, and forwards card
 * clicks.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemRemoteInfoWidgetBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class RemoteInfoWidgetViewHolder(val binding: ItemRemoteInfoWidgetBinding) : BaseViewHolder<RemoteInfoWidgetItem>(binding.root) {

    override fun bind(model: RemoteInfoWidgetItem, clickListener: ItemClickListener) = with(binding) {
        // Clicks do nothing while remoteInfo is null. Otherwise the listener is cast to
        // DashboardItemClickListener and receives the info.
        root.setOnClickListener { model.remoteInfo?.let { (clickListener as DashboardItemClickListener).onRemoteInfoClicked(it) } }
        content.handleVisibility(!model.isLoading)
        loading.handleVisibility(model.isLoading)
    }
}
