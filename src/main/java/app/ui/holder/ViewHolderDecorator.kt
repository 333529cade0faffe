/*
 * Base for hosts that only decorate views. Binding is fixed as a no-op that subclasses cannot
 * override, no holder view is offered by default, and subclasses supply onDecorate.
 */
package app.ui.holder

import android.view.View
import app.adapter2.BindingItem
import app.adapter2.BindingViewHolder
import app.ui.fastadapter.FastAdapter

abstract class ViewHolderDecorator : ViewHolderHost {

    final override fun bindHolder(viewHolder: BindingViewHolder) = Unit

    override fun getHolderView(viewHolder: BindingViewHolder): View? = null

    abstract fun onDecorate(
        decorator: View,
        text: Int,
        item: FastAdapter,
        model: BindingItem
    )
}
