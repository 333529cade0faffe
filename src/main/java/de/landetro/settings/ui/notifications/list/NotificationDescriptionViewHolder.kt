/*
 * Binds a description row by putting the item's resource id into the description view as its text.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.ItemNotificationDescriptionBinding

class NotificationDescriptionViewHolder(private val binding: ItemNotificationDescriptionBinding) :
    BaseViewHolder<NotificationDescriptionItem>(binding.root) {

    /**
     * Rebinding replaces the text each time, so a recycled holder shows only the current item's
     * description.
     */
    override fun bind(model: NotificationDescriptionItem, clickListener: ItemClickListener) {
        binding.description.setText(model.model)
    }

}
