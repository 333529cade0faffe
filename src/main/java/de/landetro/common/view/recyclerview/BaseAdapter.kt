/*
 * Adapter over a mutable list of ItemType. Each item's id doubles as its view type, the factory
 * builds a holder for that type, and binding passes the item plus the shared click listener to
 * that holder.
 */
package de.landetro.common.view.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BaseAdapter(
    private var dataSet: ArrayList<ItemType>,
    private val viewHolderTypeFactory: ViewHolderTypeFactory,
    private val clickListener: ItemClickListener,
) : RecyclerView.Adapter<BaseViewHolder<in ItemType>>() {

    override fun getItemViewType(position: Int): Int {
        return dataSet[position].id
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun getItem(position: Int): ItemType? {
        return dataSet.getOrNull(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemType> {
        return viewHolderTypeFactory.create(parent, viewType) as BaseViewHolder<ItemType>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ItemType>, position: Int) {
        holder.bind(dataSet[position], clickListener)
    }

    /**
     * Removes from the highest index down, so earlier removals don't shift the indexes still
     * pending. This only works if indexes arrive ascending: for [1, 3], index 3 goes first, then
     * 1.
     */
    fun remove(indexes: List<Int>) {
        indexes.reversed().forEach { index ->
            dataSet.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Returns the list index of the first id in ids that is present, or -1 if none match.
     */
    fun position(ids: List<Int>): Int {
        ids.forEach { id ->
            val index = dataSet.indexOfFirst { it.id == id }
            if (index != -1) {
                return index
            }
        }
        return -1
    }
}
