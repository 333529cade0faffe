/*
 * Diffing variant of BaseAdapter. Lists are compared with the given callback, or with
 * ListItemDiffCallback when none is passed. As in BaseAdapter, an item's id is its view type.
 */
package de.landetro.common.view.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

open class BaseListAdapter(
    private val viewHolderTypeFactory: ViewHolderTypeFactory,
    private val clickListener: ItemClickListener,
    diffCallback: DiffUtil.ItemCallback<ListItemType>? = null,
) : ListAdapter<ListItemType, BaseViewHolder<in ListItemType>>(
    diffCallback ?: ListItemDiffCallback
) {

    /**
     * The cast is unchecked, so the factory must return a holder able to bind items whose id
     * equals viewType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ListItemType> {
        return viewHolderTypeFactory.create(parent, viewType) as
                BaseViewHolder<ListItemType>
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ListItemType>, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

}
