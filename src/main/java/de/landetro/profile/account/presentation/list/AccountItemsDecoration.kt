/*
 * Draws a nested divider under each account row that sits directly above another account row, and
 * adds space above the final list item. getItemOffsets and isInGroup work from adapter positions,
 * while onDrawOver walks the child views that are currently attached.
 */
package de.landetro.profile.account.presentation.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.isViewType
import de.landetro.profile.R

class AccountItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is loaded lazily on first draw and asserted non-null, so a missing drawable
     * throws at that point.
     */
    private val divider by lazy { context.drawable(R.drawable.inset_group_nested_divider)!! }
    private val leftMargin = context.dimen(R.dimen.inset_group_nested_divider_margin)
    private val lastItemSpace = context.dimen(R.dimen.profile_account_last_item_space)

    @IdRes private val itemType = R.id.item_account_entry

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        val pos = parent.getChildAdapterPosition(view)
        // The space goes above the last item, not below it, and a list with one item puts it on
        // its only row.
        if (pos == adapter.itemCount - 1) {
            outRect.set(0, lastItemSpace, 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The last attached child is skipped because there is no attached child after it to
        // separate it from.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            if (isInGroup(child, parent)) {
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

    private fun isInGroup(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false

        val pos = parent.getChildAdapterPosition(view)
        // With five items, position 3 is followed by the last item at position 4, so it gets no
        // divider even when both are account rows.
        if (pos < 0 || pos == adapter.itemCount - 2) {
            // The view is not attached or is followed by the last item
            return false
        }

        // Check if the view is in an item group
        return (adapter as FastAdapter<*>).getItem(pos + 1) != null
                && adapter.isViewType(pos, itemType)
                && adapter.isViewType(pos + 1, itemType)
    }

}
