/*
 * Turns view type ids into view holders for the colors list. Color rows and inset-grouped
 * separators are supported, each inflating its binding against the parent without attaching it,
 * since the RecyclerView attaches the view itself. Any other view type id throws an
 * UnsupportedOperationException.
 */
package de.landetro.settings.ui.colors

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.R
import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorViewHolder
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.settings.R.id.item_moodcolor
import de.landetro.settings.databinding.ItemColorBinding

class ColorsTypeFactory : ViewHolderTypeFactory {
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // This id is the one ColorItem passes to ListItemType, so every ColorItem is bound by
            // a ColorViewHolder.
            item_moodcolor -> ColorViewHolder(
                ItemColorBinding.inflate(inflater, parent, false)
            )
            R.id.item_inset_grouped_separator -> InsetGroupedSeparatorViewHolder(
                InsetGroupedSeparatorViewBinding.inflate(inflater, parent, false)
            )
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
