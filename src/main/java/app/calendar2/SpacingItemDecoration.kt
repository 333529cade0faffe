/*
 * Sets per-item offsets in outRect using one of three schemes, chosen by the mode given at
 * construction. Mode 1 puts spacing on the left of each item, and also on the bottom when an
 * adapter is attached. Mode 0 shifts the two chooser view types right. Other modes defer to the
 * superclass, then space mood buttons horizontally.
 */
package app.calendar2

import Q1.A_2
import Q1.e0_2
import Q1.s0_2
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.dashboard.R

class SpacingItemDecoration(spacing: Int, type: Int) : e0_2() {

    private val spacing = spacing
    private val mode = type

    override fun f(outRect: Rect, view: View, parent: RecyclerView, state: s0_2) {
        when (mode) {
            1 -> {
                // The position and the item count are read but not used
                RecyclerView.K(view)
                val adapter = parent.adapter

                if (adapter != null) {
                    adapter.f()
                    outRect.bottom = spacing
                }
                outRect.left = spacing
            }
            0 -> {
                // Without an adapter, the view type cannot be read, so no offset is set.
                val adapter = parent.adapter ?: return
                val viewType: Int = adapter.h(RecyclerView.K(view))
                if (viewType == R.id.viewTypeChooserView || viewType == R.id.monthDayChooserView) {
                    val columnCount = (parent.layoutManager as GridLayoutManager).F
                    val params = view.layoutParams
                    if (params is A_2) {
                        val left = params.e
                        if (left > 0) {
                            // Example: width 1000, 4 columns and spacing 20 give a column width of
                            // (1000-80)/4 = 230. With e = 2, the left offset is (229*2)/4 = 114 in
                            // integer division.
                            val columnWidth = (parent.width - (columnCount * spacing)) / columnCount
                            outRect.left = ((columnWidth - 1) * left) / columnCount
                        }
                    }
                }
            }
            else -> {
                super.f(outRect, view, parent, state)

                val adapter = parent.adapter ?: return

                val itemPosition: Int = RecyclerView.K(view)
                if (adapter.h(itemPosition) != R.id.moodButtonView) {
                    return
                }

                val columnCount = (parent.layoutManager as GridLayoutManager).F
                // This cast throws if the layout params are of another type.
                val params = view.layoutParams as A_2
                val left = params.e
                val span = params.f

                // An item with e of 0 gets full left spacing, and one where e plus f reaches F
                // gets full right spacing. Inner edges get half, so two neighbours add up to
                // spacing.
                outRect.left = if (left == 0) spacing else spacing / 2
                outRect.right = if (left + span == columnCount) spacing else spacing / 2
            }
        }
    }
}
