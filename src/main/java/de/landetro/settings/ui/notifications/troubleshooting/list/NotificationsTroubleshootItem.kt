/*
 * Wraps one troubleshooting step as a list item whose identifier joins the step's id and state, so
 * a state change yields a different identifier.
 */
package de.landetro.settings.ui.notifications.troubleshooting.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep

class NotificationsTroubleshootItem(val model: NotificationsTroubleshootStep) :
    ListItemType(R.id.item_moodcolor) {

    override fun identifier(): String {
        return "${model.id}${model.state}"
    }
}
