/*
 * Draws a divider along the bottom edge of each visible RecyclerView child except the last. The
 * drawable is created lazily on the first draw and then reused. Its left edge is shifted right by
 * the list_divider_inset dimension, while the right edge stays flush with the child.
 */
package app.list.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.list.DrawableProvider
import app.recycler.ItemDecoration
import app.recycler.RecyclerState
import app.registry.ResourceUtils

class DividerDecoration(context: Context) : ItemDecoration() {
    val divider: Lazy<Drawable> = lazy(DrawableProvider(context, 9))
    val inset = ResourceUtils.getDimensionPixelSize(context, R.dimen.list_divider_inset)
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerState) {
        var pos = 0
        // With max = childCount - 1, three children get dividers under the first two only, and
        // zero or one child draws nothing.
        val max = parent.childCount - 1
        while (pos < max) {
            val view = parent.getChildAt(pos)

            // The divider sits inside the child's bottom edge, spanning the drawable's intrinsic
            // height upward from view.bottom.
            divider.value.setBounds(
                    view.left + inset,
                    view.bottom - divider.value.intrinsicHeight,
                    view.right,
                    view.bottom
            )
            divider.value.draw(canvas)

            pos++
        }
    }
}
