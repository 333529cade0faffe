/*
 * List row holding a string resource id, typed as the description item.
 */
package de.landetro.settings.ui.notifications.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R

class NotificationDescriptionItem(val model: Int) : ListItemType(R.id.item_notification_description)
