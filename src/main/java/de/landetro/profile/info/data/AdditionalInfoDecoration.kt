/*
 * Paints dividers over grouped rows after they are drawn, so each divider overlaps the row's
 * bottom edge.
 */
package de.landetro.profile.info.data

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.isInGroup
import de.landetro.profile.R

/**
 * Draws the nested divider under each row of the grouped info block that another grouped row
 * follows.
 */
class AdditionalInfoDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded on first draw; the !! throws if the drawable resource cannot be resolved.
     */
    private val divider: Drawable by lazy {
        context.drawable(R.drawable.inset_group_nested_divider)!!
    }
    private val leftMargin = context.dimen(R.dimen.inset_group_nested_divider_margin)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so rows scrolled off screen get no divider.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.isInGroup(child, R.id.item_inset_grouped)) {
                // Left 0, margin 16, bottom 200 and height 2 give bounds (16, 198, right, 200),
                // which is inset on the left and inside the row's last pixels.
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
}
