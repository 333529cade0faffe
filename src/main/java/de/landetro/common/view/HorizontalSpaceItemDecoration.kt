/*
 * Adds horizontalSpaceWidth to the right of every item except the last one, and to the left of the
 * first item when firstSpace is set.
 */
package de.landetro.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    private val horizontalSpaceWidth: Int,
    private val firstSpace: Boolean = false,
    private val lastSpace: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = state.itemCount
        // With lastSpace set, no adapter position equals itemCount, so every item gets right
        // spacing. Without it, 5 items give lastChild 4, and the last item gets no right spacing.
        val lastChild = if (lastSpace) childCount else childCount - 1
        if (childCount > 0 && parent.getChildAdapterPosition(view) != lastChild) {
            outRect.right = horizontalSpaceWidth
        }
        if (firstSpace && parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalSpaceWidth
        }
    }
}
