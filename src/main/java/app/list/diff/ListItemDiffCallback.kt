/*
 * Compares an old and a new list of binding items for diffing. Whether two positions hold the same
 * item is decided by equals, whether their contents match by equal id, and both sizes come
 * straight from the lists.
 */
package app.list.diff

import app.adapter2.BindingItem
import app.diff.BaseDiffCallback
import com.google.android.gms.iid.e_2

class ListItemDiffCallback(
        val oldItems: List<BindingItem>,
        val newItems: ArrayList<BindingItem>,
        callback: e_2
) :
        BaseDiffCallback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun onItemChanged(oldItemPosition: Int, newItemPosition: Int) {
        // Both items are only looked up; no change is reported for them
        oldItems[oldItemPosition]
        // Indexing still throws IndexOutOfBoundsException if either position is outside its list.
        newItems[newItemPosition]
    }

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
