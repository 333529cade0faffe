/*
 * Turns a view type id into a newly inflated view holder for the settings list: the grouped item
 * id gets a grouped holder and the separator id gets a separator holder. Each binding inflates
 * with attachToParent false, because RecyclerView attaches the view itself.
 */
package de.landetro.settings.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding
import de.landetro.common.databinding.InsetGroupedViewBinding
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorViewHolder
import de.landetro.common.view.insetgroupedlist.InsetGroupedViewHolder
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.settings.R

class SettingsTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type throws UnsupportedOperationException, so an adapter using this
        // factory may only report these two ids.
        return when (viewType) {
            R.id.item_inset_grouped -> {
                val binding = InsetGroupedViewBinding.inflate(inflater, parent, false)
                InsetGroupedViewHolder(binding)
            }
            R.id.item_inset_grouped_separator -> {
                val binding = InsetGroupedSeparatorViewBinding.inflate(inflater, parent, false)
                InsetGroupedSeparatorViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
