/*
 * Binds a time row with its inset background, title and time text, and dims the time when
 * disabled. Clicking the row asks the listener to show a time picker for the model.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.view.insetgroupedlist.background
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.ItemNotificationTimeBinding

class NotificationTimeViewHolder(private val binding: ItemNotificationTimeBinding) :
    BaseViewHolder<NotificationTimeItem>(binding.root) {

    override fun bind(model: NotificationTimeItem, clickListener: ItemClickListener) {
        val item = model.model
        binding.root.backgroundDrawable(item.inset.background())
        // The click is delivered whatever isEnabled is; only the time text's alpha reflects the
        // flag.
        binding.root.setOnClickListener {
            // Throws ClassCastException if the listener is not a NotificationsClickListener.
            clickListener as NotificationsClickListener
            clickListener.showTimePicker(item)
        }
        binding.title.setText(item.titleRes)
        binding.time.setText(item.time.wakeUpTimeHumanized)
        // A disabled row draws its time at 30% opacity.
        binding.time.alpha = if (item.isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
    }

    private companion object {
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.3f
    }
}
