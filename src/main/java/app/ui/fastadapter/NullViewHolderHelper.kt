/*
 * Implements b_2 as a no-op: a yields null and b does nothing.
 */
package app.ui.fastadapter

import android.view.View
import app.ui.holder.b_2

class NullViewHolderHelper : b_2 {

    override fun a(holder: X5.b_2 ) : View? {
        return null
    }

    override fun b(viewHolder: X5.b_2 ) {
    }
}
