/*
 * Decorates the course list in two ways and does nothing when the RecyclerView has no adapter.
 * Rows whose view type equals the header constant get extra top spacing. A lazily loaded drawable
 * is drawn as a line along the bottom of a row, inset from the left edge, when that row and the
 * next adapter item both have the divider view type. No bottom offset is reserved, so the line is
 * painted over the lower edge of the row itself.
 */
package app.course.items

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.DrawableProvider
import app.registry.getDimenPx

class CourseDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val dividerViewType = R.id.VIEW_COURSE_DIVIDER
    val headerViewType = 2131362474
    /**
     * Created on the first divider draw and reused; each use casts the lazy value to Drawable.
     */
    val lazyDrawable = lazy(DrawableProvider(context, 12))
    val insetLeft = context.getDimenPx(2131165432)
    val topSpacing = context.getDimenPx(2131165865)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.run {
            val position = parent.getChildAdapterPosition(view)
            if (getItemViewType(position) == headerViewType) {
                outRect.top = topSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.run {
            // The last attached child is never visited, e.g. with 5 children on screen only
            // indices 0 to 3 are checked.
            val count = parent.childCount - 1
            repeat(count) {
                val child = parent.getChildAt(it)
                val adapterPosition = parent.getChildAdapterPosition(child)
                // A negative position (a child with no adapter position) and the adapter's last
                // item are skipped, so position + 1 below is always a valid item.
                if (adapterPosition >= 0 && adapterPosition != itemCount - 1) {
                    val currentType = getItemViewType(adapterPosition)
                    val nextType = getItemViewType(adapterPosition + 1)
                    // Only runs of divider rows get lines, under every row of the run except the
                    // last; e.g. types divider, divider, header draw one line, under the first
                    // row.
                    if (currentType == nextType && currentType == dividerViewType) {
                        (lazyDrawable.value as Drawable).setBounds(
                            child.left + insetLeft,
                            child.bottom - (lazyDrawable.value as Drawable).getIntrinsicHeight(),
                            child.right,
                            child.bottom
                        )
                        (lazyDrawable.value as Drawable).draw(c)
                    }
                }
            }
        }
    }
}
