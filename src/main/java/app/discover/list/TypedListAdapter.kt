/*
 * Serves a plain ArrayList directly. Each element must be a DataItem, whose type() picks the
 * holder the factory builds, and the element itself is bound with the shared listener.
 */
package app.discover.list

import recycler.RecyclerAdapter
import recycler.ViewHolder
import android.view.ViewGroup

class TypedListAdapter(
    val dataSet: ArrayList<Any>,
    val viewHolderTypeFactory: ViewHolderTypeFactory,
    val clickListener: ClickListener
) : RecyclerAdapter<ViewHolder>() {

    override fun getItemCount() = dataSet.size

    /**
     * Throws ClassCastException when the element at this position is not a DataItem.
     */
    override fun getItemViewType(position: Int) = (dataSet[position] as DataItem).type()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder as BindableViewHolder) {
            bind(dataSet[position], clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return viewHolderTypeFactory.createViewHolder(parent, viewType)
    }
}
