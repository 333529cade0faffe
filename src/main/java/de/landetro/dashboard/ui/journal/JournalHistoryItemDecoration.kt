/*
 * Draws a divider drawable under the children of a RecyclerView, skipping date header rows. It
 * spans from the left padding plus the optional leftMargin to the right padding edge. The default
 * drawable is loaded from resources and asserted non-null.
 */
package de.landetro.dashboard.ui.journal

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.R
import de.landetro.dashboard.ui.journal.list.DateViewItemViewHolder

class JournalHistoryItemDecoration(
    context: Context,
    private val lastSpace: Boolean = true,
    private val drawable: Drawable = ContextCompat.getDrawable(
        context, R.drawable.view_divider_dark
    )!!,
    private val leftMargin: Int? = null
) : RecyclerView.ItemDecoration() {

    // Draws the divider below every item except date headers
    override fun onDraw(
        c: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        val left = parent.paddingLeft + (leftMargin ?: 0)
        val right = parent.width - parent.paddingRight
        // When lastSpace is false the last attached child gets no divider. For example, 5 attached
        // children are reduced to 4 considered. This counts attached views, not adapter items.
        val childCount = if (lastSpace) parent.childCount else parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) !is DateViewItemViewHolder) {
                child.layoutParams.run {
                    // Assumes each child uses RecyclerView.LayoutParams; any other type would fail
                    // this cast.
                    val currentLayoutParams = this as RecyclerView.LayoutParams
                    // The divider starts below the child's bottom margin and is intrinsicHeight
                    // tall.
                    val top = child.bottom + currentLayoutParams.bottomMargin
                    val bottom = top + drawable.intrinsicHeight
                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(c)
                }
            }
        }
    }
}
