/*
 * Routes a long click by the case number fixed at construction. Case 0 casts the source to a
 * ClickListener, runs a UiActionFunction with action code 10 on the captured UserItem and consumes
 * the click. Any other case hands the view and the source to a private extension on the captured
 * item. That extension reads adapter and item tags from the view holder's item view.
 */
package app.list3

import android.view.View
import app.callbacks.UiActionFunction
import app.discover.list.ClickListener

class ItemLongClickListener(
    private val source: Any,
    private val capturedCase: Int,
    private val capturedItem: Any?
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (capturedCase) {
            0 -> {
                val context = source as ClickListener
                val item = capturedItem as UserItem
                UiActionFunction(context, 10, item).invoke()
                return true
            }
            else -> {
                // Other cases require the captured item and the source to be of these cast types;
                // otherwise the cast throws ClassCastException.
                return (capturedItem as b6.b_2).onLongClick(
                    v,
                    source as X5.b_2<*>
                )
            }
        }
    }

    private fun b6.b_2.onLongClick(
        v: View,
        viewHolder: X5.b_2<*>
    ): Boolean {
        // The adapter and the bound item are stored as tags on the item view
        val itemView = viewHolder.itemView
        val fastAdapter = itemView.getTag(2131362281) as? V5.d_2<*>
        if (fastAdapter != null) {
            val relativePosition = viewHolder.adapterPosition
            // -1 is RecyclerView.NO_POSITION, which the holder reports while it has no current
            // adapter position, so no item tag is read then.
            if (relativePosition != -1) {
                val item = itemView.getTag(2131362280) as? X5.a_2<*>
                if (item != null) {
                    if (fastAdapter.v(relativePosition) != null) {
                        // Hand the long click to every registered adapter extension
                        val iterator = fastAdapter.i.values.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().b(v, fastAdapter, item)
                        }
                    }
                }
            }
        }
        // Every path through this method returns false, so the long click is never consumed here.
        return false
    }
}
