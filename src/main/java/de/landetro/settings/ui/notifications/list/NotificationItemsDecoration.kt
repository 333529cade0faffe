/*
 * Draws an indented divider over the bottom edge of each attached row that is a switch or time row
 * and is followed by another switch or time row. Rows inside such a run are separated, while the
 * last row of a run gets no line. onDrawOver walks the attached children and calls isInGroup,
 * which looks up view types in the adapter by position.
 */
package de.landetro.settings.ui.notifications.list

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.settings.R

class NotificationItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded on first draw; the !! throws if context.drawable returns null.
     */
    private val divider by lazy {
        context.drawable(R.drawable.inset_group_nested_divider)!!
    }

    private val leftMargin: Int =
        context.dimen(R.dimen.inset_group_nested_divider_margin)

    private val switchType = R.id.item_notification_switch
    private val timeType = R.id.item_notification_time

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The last attached child is never checked, and isInGroup also rejects the adapter's last
        // position.
        val childCount = parent.childCount - 1
        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            if (isInGroup(view, parent)) {
                // The line is indented by leftMargin on the left and sits inside the row, ending
                // at its bottom edge.
                divider.setBounds(
                    view.left + leftMargin, view.bottom - divider.intrinsicHeight,
                    view.right, view.bottom
                )
                divider.draw(c)
            }
        }
    }

    // true if this row and the next one are both switch or time rows
    private fun isInGroup(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false
        val position = parent.getChildAdapterPosition(view)
        // A negative position (NO_POSITION, -1, while a view is being removed) and the last item
        // have no next row to compare.
        if (position < 0 || position == adapter.itemCount - 1) return false

        val currentViewType = adapter.getItemViewType(position)
        val nextViewType = adapter.getItemViewType(position + 1)

        // For example, a switch followed by a time row gets a divider, but a time row followed by
        // a description row does not.
        return (currentViewType == switchType || currentViewType == timeType)
                && (nextViewType == switchType || nextViewType == timeType)
    }

}
