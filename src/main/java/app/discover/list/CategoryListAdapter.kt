/*
 * Adapts an ItemList-backed ItemAdapter for the discover list. The factory builds a holder for
 * each view type, and each holder binds its row item with the shared click listener.
 */
package app.discover.list

import app.list2.ItemAdapter
import recycler.ItemCallback
import recycler.ItemList
import recycler.ViewHolder
import android.view.ViewGroup

/**
 * A null diffCallback falls back to ItemDiffCallback, so callers can pass null, as
 * DiscoverFragment does.
 */
open class CategoryListAdapter(
    private val viewHolderTypeFactory: ViewHolderTypeFactory,
    private val clickListener: ClickListener,
    diffCallback: ItemCallback? = ItemDiffCallback
) : ItemAdapter(diffCallback ?: ItemDiffCallback){

    override fun getItemViewType(position: Int): Int {
        val item = items as ItemList
        // Positions past the end of the list report -1; for example, with three items, position 3
        // gives -1.
        return if (position < item.list.size) {
            (item.list[position] as ListItem).viewType
        } else -1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast throws ClassCastException if the factory returned a holder that is not a
        // BindableViewHolder.
        with(holder as BindableViewHolder) {
            bind((items as ItemList).list[position], clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return viewHolderTypeFactory.createViewHolder(parent, viewType)
    }
}
