/*
 * Diffs ListItems: an equal key means the same item, and a matching viewType alone counts as
 * unchanged contents.
 */
package app.discover.list

import recycler.ItemCallback

object ItemDiffCallback : ItemCallback() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Both casts throw if an object that is not a ListItem reaches the diff.
        oldItem as ListItem
        newItem as ListItem
        return oldItem.key() == newItem.key()
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as ListItem
        newItem as ListItem
        return oldItem.viewType == newItem.viewType
    }
}
