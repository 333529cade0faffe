/*
 * Draws an indented divider along the bottom edge of each child except the last. The divider sits
 * inside the child's own bounds and is painted over the children after they are drawn.
 */
package de.landetro.common.view.insetgroupedlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.R
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable

class InsetGroupedDecoration(context: Context) : RecyclerView.ItemDecoration() {

	/**
	 * Loaded lazily on first draw; a missing drawable makes the non-null assertion throw here.
	 */
	private val divider: Drawable by lazy {
		context.drawable(R.drawable.inset_group_nested_divider)!!
	}

	private val leftMargin = context.dimen(R.dimen.inset_group_nested_divider_margin)

	override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		(0 until parent.childCount - 1)
			.map { parent.getChildAt(it) }
			.forEach {
				// The left edge is shifted right by leftMargin, and the bottom lines up with the
				// child's bottom.
				divider.setBounds(it.left + leftMargin, it.bottom - divider.intrinsicHeight, it.right, it.bottom)
				divider.draw(c)
			}
	}
}
