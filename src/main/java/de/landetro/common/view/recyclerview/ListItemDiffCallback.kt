package de.landetro.common.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * The default diffing of BaseListAdapter: the same item is the same id, the same contents the
 * same identifier().
 */
object ListItemDiffCallback : DiffUtil.ItemCallback<ListItemType>() {

    override fun areItemsTheSame(oldItem: ListItemType, newItem: ListItemType) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ListItemType, newItem: ListItemType) =
        oldItem.identifier() == newItem.identifier()
}
