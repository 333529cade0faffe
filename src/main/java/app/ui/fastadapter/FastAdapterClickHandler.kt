/*
 * Handles a click at a position. If adapter.v finds an item there, each listener in adapter.i is
 * told first, then adapter.l if it is set. Clicks where no item is found are dropped.
 */
package app.ui.fastadapter

import V5.d_2
import android.view.View
import app.ui.holder.a_2

class FastAdapterClickHandler : a_2() {

    override fun c(v: View, position: Int, adapter: d_2, item: X5.a_2 ) {
        val eItem = adapter.v(position)

        if (eItem == null) {
            return
        }
        for (listener in adapter.i.values) {
            listener.e(v, position, adapter, item)
        }

        val listener = adapter.l
        when (listener) {
            null -> {

            }
            else -> {
                listener.f(v, eItem, item, position)
            }
        }
    }
}
