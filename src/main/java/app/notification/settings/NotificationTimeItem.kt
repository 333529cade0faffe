/*
 * List item for a NotificationTime; its content key joins the id, hour, minute and enabled flag.
 */
package app.notification.settings

import app.discover.list.ListItem

class NotificationTimeItem(
    val model: NotificationTime
) : ListItem(2131362476 /* R.id of the time row */){
    override fun contentKey(): String = model.id.toString() + model.time.hour() + model.time.minute() + model.isEnabled
}
