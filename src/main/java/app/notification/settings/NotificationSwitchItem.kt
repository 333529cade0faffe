package app.notification.settings

import app.discover.list.ListItem

class NotificationSwitchItem(
    val model: NotificationSwitch
) : ListItem(2131362475 /* R.id of the switch row */){
    /**
     * The key changes when checked flips; inset and title are not part of it.
     */
    override fun contentKey() = model.id.toString() + model.checked
}
