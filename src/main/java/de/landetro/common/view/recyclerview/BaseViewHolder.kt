/*
 * Base holder; bind gets one item plus the adapter's click listener.
 */
package de.landetro.common.view.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<Model>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: Model, clickListener: ItemClickListener)
}
