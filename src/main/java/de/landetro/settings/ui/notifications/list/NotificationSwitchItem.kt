/*
 * Wraps a switch model as a list item of the switch row type.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R

class NotificationSwitchItem(val model: NotificationSwitch) : ListItemType(R.id.item_notification_switch) {
    /**
     * Joins id and checked, so ALL checked gives "ALLtrue", and the value changes when the switch
     * flips.
     */
    override fun identifier(): String {
        return "${model.id}${model.checked}"
    }
}
