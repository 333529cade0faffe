/*
 * Builds view holders for the troubleshooting list from a view type id. Step rows, description
 * rows and inset-grouped separators each inflate their own binding and are wrapped in their own
 * holder class. The ids match those the items-decoration checks, so adding a type here may also
 * call for spacing or divider rules there.
 */
package de.landetro.settings.ui.notifications.troubleshooting.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorViewHolder
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.settings.R
import de.landetro.settings.databinding.ItemNotificationDescriptionBinding
import de.landetro.settings.databinding.NotificationsTroubleshootItemViewBinding
import de.landetro.settings.ui.notifications.list.NotificationDescriptionViewHolder

class NotificationsTroubleshootTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Inflating with attachToRoot false leaves adding the view to the parent to RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.id.item_moodcolor -> {
                val binding = NotificationsTroubleshootItemViewBinding.inflate(inflater, parent, false)
                NotificationsTroubleshootViewHolder(binding)
            }
            R.id.item_notification_description -> {
                val binding = ItemNotificationDescriptionBinding.inflate(inflater, parent, false)
                NotificationDescriptionViewHolder(binding)
            }

            // The separator type comes from the common module's resources, not this module's R.
            de.landetro.common.R.id.item_inset_grouped_separator -> {
                val binding = InsetGroupedSeparatorViewBinding.inflate(inflater, parent, false)
                InsetGroupedSeparatorViewHolder(binding)
            }

            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
