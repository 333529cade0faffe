/*
 * Binds a switch row with its inset background, title and checked state. A click on the whole row
 * toggles the model and reports it through the listener.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.view.insetgroupedlist.background
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.ItemNotificationSwitchBinding

class NotificationSwitchViewHolder(private val binding: ItemNotificationSwitchBinding) :
    BaseViewHolder<NotificationSwitchItem>(
        binding.root
    ) {

    override fun bind(model: NotificationSwitchItem, clickListener: ItemClickListener) {
        val item = model.model

        binding.root.backgroundDrawable(item.inset.background())
        // The click flips the shared model object itself, then mirrors it on the switch, so the
        // item's checked field and identifier already hold the new state when onSwitch runs.
        binding.root.setOnClickListener {
            item.checked = !item.checked
            binding.status.isChecked = item.checked

            // The cast throws ClassCastException if the adapter was given a listener that is not a
            // NotificationsClickListener.
            clickListener as NotificationsClickListener
            clickListener.onSwitch(item)
        }
        // Tags the status view with the setting id.
        binding.status.tag = item.id
        binding.title.setText(item.titleRes)
        binding.status.isChecked = item.checked
    }

}
