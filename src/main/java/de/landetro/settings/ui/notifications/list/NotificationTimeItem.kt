/*
 * Wraps a time model as a list item of the time row type.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R

class NotificationTimeItem(val model: NotificationTime) : ListItemType(R.id.item_notification_time) {
    /**
     * Built from id, hour, minute and the enabled flag, so it changes when either the time or the
     * enabled state changes.
     */
    override fun identifier(): String {
        return "${model.id}${model.time.hour}${model.time.minute}${model.isEnabled}"
    }
}
