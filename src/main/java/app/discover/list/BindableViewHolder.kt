/*
 * Base holder that binds any list item together with a click listener.
 */
package app.discover.list

import recycler.ViewHolder
import android.view.View

abstract class BindableViewHolder(itemView: View) : ViewHolder(itemView) {
    abstract fun bind(item: Any, clickListener: ClickListener)
}
