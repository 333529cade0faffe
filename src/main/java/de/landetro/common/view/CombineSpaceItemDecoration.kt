/*
 * Spaces RecyclerView items. Each item gets a bottom gap, which can be skipped for the last item.
 * The first item can also get a top gap. Each item gets a left gap, except the first by default.
 */
package de.landetro.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CombineSpaceItemDecoration(
    private val space: Int,
    private val firstVerticalSpace: Boolean = false,
    private val lastVerticalSpace: Boolean = true,
    private val firstHorizontalSpace: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        configureVerticalSpace(outRect, view, parent)
        configureHorizontalSpace(outRect, view, parent)
    }

    private fun configureVerticalSpace(outRect: Rect, view: View, parent: RecyclerView) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        // A removed view reports position -1 (NO_POSITION), which matches neither the first-item
        // nor the last-item check.
        if (childAdapterPosition == 0 && firstVerticalSpace) {
            outRect.top = space
        }

        val adapter = parent.adapter ?: return

        // Example: with 5 items and lastVerticalSpace false, position 4 gets no bottom space.
        // Without an adapter, no bottom space is set at all.
        if (childAdapterPosition == adapter.itemCount - 1 && !lastVerticalSpace) {
            return
        }
        outRect.bottom = space
    }

    private fun configureHorizontalSpace(outRect: Rect, view: View, parent: RecyclerView) {
        // With firstHorizontalSpace false, position 0 keeps a zero left inset, so the row starts
        // flush.
        if (firstHorizontalSpace || parent.getChildAdapterPosition(view) != 0) {
            outRect.left = space
        }
    }
}
