/*
 * Builds the paywall list's header row, which has no model and is never selectable. It also offers
 * a FastAdapter click hook that runs a supplied callback when the header's close view is tapped.
 * The hook must be registered with the adapter for taps to reach the callback.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingHeaderItemBinding

class PricingHeaderItem : AbstractBindingItem<PricingHeaderItemBinding>() {

    override var isSelectable = false

    override val type = R.id.item_pricing_header
    /**
     * The view type id doubles as the identifier, so a single header keeps one stable id.
     */
    override var identifier = type.toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingHeaderItemBinding.inflate(inflater, parent, false)

    class CloseClickEvent(val listener: () -> Unit) : ClickEventHook<IItem<*>>() {

        // Yields the close view only when the holder is a binding holder whose binding is a
        // PricingHeaderItemBinding. For any other row it yields null, and no listener is attached
        // there.
        override fun onBind(viewHolder: RecyclerView.ViewHolder) =
            (viewHolder as? BindingViewHolder<*>)?.binding?.let {
                (it as? PricingHeaderItemBinding)?.close
            }

        override fun onClick(
            v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>
        ) = listener.invoke()
    }
}
