package de.landetro.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: below every item but the last (the last too with
 * addBottomSpacing), and above the first with addTopSpacing.
 */
class VerticalSpaceItemDecoration(
    private val spacing: Int,
    private val addTopSpacing: Boolean = false,
    private val addBottomSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (position == 0 && addTopSpacing) {
            outRect.top = spacing
        }
        if (position != adapter.itemCount - 1 || addBottomSpacing) {
            outRect.bottom = spacing
        }
    }
}
