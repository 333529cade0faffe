/*
 * Passes touches on a list row to every touch hook of the FastAdapter stored in the row's tags,
 * after checking that the row still has an adapter position and holds a BindingItem. It always
 * returns false, so the touch is never consumed.
 */
package app.ui.mood

import android.view.MotionEvent
import android.view.View

import de.landetro.android.R

import app.ui.fastadapter.DefaultViewHolderHelper
import listadapter.FastAdapter

import app.ui.holder.ViewHolderHost

import app.adapter2.BindingItem
import app.adapter2.BindingViewHolder

class ViewHolderTouchListener(
    @JvmField val viewHolder: BindingViewHolder,
    @JvmField val attachTarget: ViewHolderHost
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val vh = viewHolder
        val fastAdapter = attachTarget
        val itemView = vh.itemView
        val tag = itemView.getTag(R.id.fastadapter_item_adapter)
        if (tag is FastAdapter<*>) {
            val fa = tag
            // A position of -1 means the holder has no place in the adapter, so no hook is called.
            if (vh.adapterPosition() != -1) {
                val item = itemView.getTag(R.id.fastadapter_item)
                if (item is BindingItem) {
                    val supplier = fastAdapter as DefaultViewHolderHelper
                    val hooks = fa.i.values
                    for (hook in hooks) {
                        hook.onTouch(view, event, fa, item)
                    }
                }
            }
        }
        return false
    }
}
