/*
 * Draws a divider over the bottom edge of each visible child that passes the parent's isInGroup
 * check for the inset-grouped id. It draws in onDrawOver, so the line sits on top of item content.
 * The drawable loads on first draw, while the margin is read at construction.
 */
package de.landetro.settings.ui.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.isInGroup
import de.landetro.settings.R

class SettingsItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable by lazy {
        context.drawable(R.drawable.inset_group_nested_divider)!!
    }
    private val leftMargin = context.dimen(R.dimen.inset_group_nested_divider_margin)
    private val groupType = R.id.item_inset_grouped

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)!!
            if (isInGroup(child, parent)) {
                // The line is inset by leftMargin on the left, spans to the right edge and is as
                // tall as the drawable, ending at the child's bottom; for example, bottom 200 and
                // intrinsic height 2 give a top of 198.
                divider.setBounds(
                    child.left + leftMargin,
                    child.bottom - divider.intrinsicHeight,
                    child.right,
                    child.bottom
                )
                divider.draw(c)
            }
        }
    }

    private fun isInGroup(view: View, parent: RecyclerView): Boolean {
        return parent.isInGroup(view, groupType)
    }
}
