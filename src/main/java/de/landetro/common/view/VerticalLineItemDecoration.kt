/*
 * Draws a divider drawable under the visible children of a RecyclerView. Each divider spans the
 * parent's width inside its padding, with an optional extra left indent.
 */
package de.landetro.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.R

class VerticalLineItemDecoration(
        context: Context,
        private val lastSpace: Boolean = true,
        private val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.view_divider_dark)!!,
        private val leftMargin: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + (leftMargin ?: 0)
        val right = parent.width - parent.paddingRight
        // With lastSpace false the last attached child gets no divider, so 5 children get only 4
        // dividers.
        val childCount = if (lastSpace) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
