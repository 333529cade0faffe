/*
 * Sends taps on the close view of churn header rows to a plain callback. onBind picks the view to
 * watch for each view holder, and onClick then calls the listener without using the position or
 * item.
 */
package de.landetro.paywall.presentation.churn.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

import de.landetro.paywall.databinding.ItemChurnHeaderBinding

class ChurnHeaderCloseClickEvent(val listener: () -> Unit) : ClickEventHook<IItem<*>>() {
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Holders that are not binding holders, and bindings of any other layout, return null, so
        // they get no click listener.
        return if (viewHolder is BindingViewHolder<*>) {
            when (val binding = viewHolder.binding) {
                is ItemChurnHeaderBinding -> binding.close
                else -> null
            }
        } else {
            null
        }
    }

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<IItem<*>>,
        item: IItem<*>
    ) {
        listener.invoke()
    }
}
