/*
 * Adds spacing around the calendar grid's cells: every item except the first gets topSpacing above
 * it, and year-section headers get an extra sectionSpacing above and below. Horizontal gaps depend
 * on the span column the item sits in.
 */
package dashboard.yearscalendar

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.R

class YearSpacingDecoration(
    val topSpacing: Int,
    val sectionSpacing: Int,
    val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemViewType = adapter.getItemViewType(adapterPosition)
        if (adapterPosition != 0) {
            outRect.top = if (itemViewType == R.id.type_year_section) topSpacing + sectionSpacing else topSpacing
        }
        if (itemViewType == R.id.type_year_section) {
            outRect.bottom = sectionSpacing
        }
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        // Column 0 gets the full gap on its right, column 2 the full gap on its left, and any
        // other span index half on each side; e.g. columnSpacing 16 gives 8 left and 8 right in
        // the middle column.
        if (spanIndex == 0) {
            outRect.right = columnSpacing
            return
        }
        if (spanIndex != 2) {
            outRect.left = columnSpacing / 2
            outRect.right = columnSpacing / 2
            return
        }
        outRect.left = columnSpacing
    }
}
