/*
 * Routes a list-item click to a presenter action picked by kind, and returns whether the click was
 * consumed. The untyped arguments are cast on entry. The adapter and item casts throw on a
 * mismatch, while the view and position may be null. Only a button-type item triggers an action,
 * and any other item returns false so the click is left unhandled.
 */
package paywall.ui

import android.view.View
import app.adapter2.BindingItem
import app.callbacks.ItemClickCallback
import app.callbacks.UiActionFunction
import app.weldedex.WeldeDexClickAction
import app.weldedex.WeldeDexDialog
import app.pricing.ButtonItem
import app.paywall.items.SimpleButtonItem
import app.ui.fastadapter.BindingAdapter
import de.landetro.paywall.presentation.PricingActivity
import java.io.Serializable

/**
 * Kind 0 requires owner to be a PricingActivity and every other kind a WeldeDexDialog. A
 * mismatched owner throws ClassCastException at the cast.
 */
class ItemSelectionHandler(val owner: Any, val kind: Int) : ItemClickCallback {
    override fun onItemClick(clickedView: Any?, adapterArg: Any?, itemArg: Any?, positionArg: Serializable?): Any? {
        var handled = true
        val view = clickedView as View?
        val adapter = adapterArg as BindingAdapter
        val clicked = itemArg as BindingItem<*>
        val position = positionArg as Int?
        when (kind) {
            0 -> {
            val defaultValue = PricingActivity.DEFAULT_VALUE
            val item = clicked
            val presenter = (owner as PricingActivity).presenter 
            // Kind 0 builds a UiActionFunction with code 17, the activity's presenter and the
            // clicked item, and invokes it at once.
            if (item is ButtonItem) {
                UiActionFunction(presenter, 17, item).invoke()
            } else {
                handled = false
            }
            return handled
            }
            else -> {
            val unused = WeldeDexDialog.Companion
            val item = clicked
            val presenter = (owner as WeldeDexDialog).presenter 
            // Other kinds react only to a SimpleButtonItem and run the dialog presenter's action
            // 0, which does not receive the item.
            if (item is SimpleButtonItem) {
                WeldeDexClickAction(presenter, 0).invoke()
            } else {
                handled = false
            }
            return handled
            }
        }
    }
}
