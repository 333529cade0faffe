/*
 * Draws inset dividers between consecutive item_moodcolor rows and adds top spacing above
 * description rows. onDrawOver walks the attached children and asks isInGroup whether each one
 * continues into a following row of the same type. getItemOffsets works separately, reserving
 * space per view type. Both look up view types through the adapter, so they return early and do
 * nothing while no adapter is attached.
 */
package de.landetro.settings.ui.notifications.troubleshooting.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.settings.R

class NotificationsTroubleshootItemsDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * Resolved on first draw; the `!!` throws if the drawable cannot be loaded.
     */
    private val divider: Drawable by lazy {
        context.drawable(R.drawable.inset_group_nested_divider)!!
    }

    private val leftMargin =
        context.dimen(R.dimen.inset_group_nested_divider_margin)

    private val descriptionTopMargin =
        context.dimen(R.dimen.notifications_troubleshoot_description_top_margin)

    private val itemType = R.id.item_moodcolor

    private val itemDescription = R.id.item_notification_description

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val adapter = parent.adapter ?: return

        // the last child never gets a divider
        for (i in 0 until parent.childCount - 1) {

            val child = parent.getChildAt(i)

            val index = parent.getChildAdapterPosition(child)

            // For example, with adapter types [moodcolor, moodcolor, description], position 0 gets
            // a divider, position 1 does not because the next type differs, and position 2 does
            // not because its type is not itemType.
            if (isInGroup(index, adapter)) {

                // The divider sits inside the child's bottom edge, shifted right by leftMargin,
                // with the drawable's intrinsic height.
                divider.setBounds(
                    child.left + leftMargin,
                    child.bottom - divider.intrinsicHeight,
                    child.right,
                    child.bottom
                )

                divider.draw(c)
            }
        }
    }

    private fun isInGroup(
        position: Int,
        adapter: RecyclerView.Adapter<*>
    ): Boolean {

        // look if this item type matches the next one type
        return when {
            // not in view
            position < 0 -> false
            // not the last item
            position != adapter.itemCount - 1 -> {

                // get view holder type
                val type = adapter.getItemViewType(position)

                // Both this row and the next must be item_moodcolor, so the last row of a run gets
                // no divider.
                type == adapter.getItemViewType(position + 1) && type == itemType
            }
            else -> false
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return

        val index = parent.getChildAdapterPosition(view)

        // get view holder type
        val type = adapter.getItemViewType(index)

        if (type == itemDescription) {
            outRect.top = descriptionTopMargin
        }
    }
}
