/*
 * A fixed single-inset row titled with the troubleshooting string, shown with a chevron and no
 * icon, and keyed by a constant id.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.settings.R

class NotificationTroubleshootEntry : InsetGroupedEntry(
    id = ID,
    inset = Inset.Single,
    titleRes = R.string.settings_notifications_troubleshooting,
    iconRes = null,
    chevronVisible = true,
) {

    /**
     * Returns the id, so string conversion yields the constant key instead of an object
     * description.
     */
    override fun toString(): String = id

    private companion object {
        const val ID = "notificationTroubleshoot"
    }

}
