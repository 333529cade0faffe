/*
 * Lets DiffUtil match list items by id and treat them as unchanged when identifier() returns equal
 * strings, so only changed rows rebind.
 */
package de.landetro.gallalix.gallalix.adapter

import androidx.recyclerview.widget.DiffUtil

import de.landetro.common.view.recyclerview.ListItemType

object GallaLixListItemDiffCallback : DiffUtil.ItemCallback<ListItemType>() {

    override fun areItemsTheSame(
        oldItem: ListItemType,
        newItem: ListItemType
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ListItemType,
        newItem: ListItemType
    ) = oldItem.identifier() == newItem.identifier()
}
