/*
 * Creates the view holder for each row of the notifications settings list. It matches the view
 * type, which is a layout id, to the binding to inflate and the holder that wraps it.
 * Settings-specific switch, time and description rows sit beside the shared inset grouped row and
 * separator from the common module.
 */
package de.landetro.settings.ui.notifications.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding
import de.landetro.common.databinding.InsetGroupedViewBinding
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorViewHolder
import de.landetro.common.view.insetgroupedlist.InsetGroupedViewHolder
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.settings.R
import de.landetro.settings.databinding.ItemNotificationDescriptionBinding
import de.landetro.settings.databinding.ItemNotificationSwitchBinding
import de.landetro.settings.databinding.ItemNotificationTimeBinding

/**
 * Holds no state, so one instance can serve every create call.
 */
class NotificationsTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type not matched here throws UnsupportedOperationException, so each new row
        // type needs its own branch.
        when (viewType) {
            R.id.item_notification_switch -> {
                // Passing parent with attach false lets the layout params resolve while leaving
                // attachment to the list.
                val binding = ItemNotificationSwitchBinding.inflate(layoutInflater, parent, false)
                return NotificationSwitchViewHolder(binding)
            }
            R.id.item_notification_time -> {
                val binding = ItemNotificationTimeBinding.inflate(layoutInflater, parent, false)
                return NotificationTimeViewHolder(binding)
            }
            R.id.item_notification_description -> {
                val binding = ItemNotificationDescriptionBinding.inflate(
                    layoutInflater, parent, false
                )
                return NotificationDescriptionViewHolder(binding)
            }
            // Common-module ids are fully qualified because the settings R is the one imported.
            de.landetro.common.R.id.item_inset_grouped -> {
                val binding = InsetGroupedViewBinding.inflate(layoutInflater, parent, false)
                return InsetGroupedViewHolder(binding)
            }
            de.landetro.common.R.id.item_inset_grouped_separator -> {
                val binding = InsetGroupedSeparatorViewBinding.inflate(layoutInflater, parent, false)
                return InsetGroupedSeparatorViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }

}
