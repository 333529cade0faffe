package de.landetro.discover.ui.categories.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [spacing] around the items of the discover grid: on both sides and below each item, and
 * above the first one.
 */
class GridSpanDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.top = if (position == 0) spacing else 0
        outRect.bottom = spacing
    }
}
