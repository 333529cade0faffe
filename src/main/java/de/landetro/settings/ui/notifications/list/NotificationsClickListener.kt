/*
 * Callbacks the switch and time view holders cast their click listener to; onSwitch receives the
 * model already toggled.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.recyclerview.InsetGroupedItemClickListener

interface NotificationsClickListener : InsetGroupedItemClickListener {

    fun onSwitch(item: NotificationSwitch)

    fun showTimePicker(model: NotificationTime)

}
