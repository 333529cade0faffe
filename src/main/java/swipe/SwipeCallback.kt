/*
 * Draws rows while they are swiped or dragged. In swipe state (1) the row fades in proportion to
 * its horizontal offset and follows the finger. In any other state, the active row is lifted above
 * its siblings once, and then it is moved by both offsets.
 */
package swipe

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import favorites.CourseItemListener

import touch.ItemTouchHelperCallback

class SwipeCallback(
    val onSwipe: CourseItemListener
): ItemTouchHelperCallback() {

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when (actionState) {
            // Swipe action state.
            1 -> {
                // Fade out the swiped view.
                viewHolder.itemView.alpha = 1f - Math.abs(dX) / viewHolder.itemView.width
                // Translate the view so that it follows the touch.
                viewHolder.itemView.translationX = dX
            }
            else -> {
                val view = viewHolder.itemView
                // 2131362511 is the tag key holding the elevation before the drag.
                if (isCurrentlyActive && view.getTag(2131362511) == null) {
                    // Runs only on the first active frame, because the tag set below is non-null
                    // afterwards and nothing in this class clears it.
                    val originalElevation = view.elevation
                    // Starts at 0, so negative sibling elevations leave it at 0; with siblings at
                    // 2 and 4, the dragged row gets 4 + 1 = 5.
                    var maxElevation = 0F
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        if (child !== view) {
                            val z: Float = child.elevation
                            if (z > maxElevation) {
                                maxElevation = z
                            }
                        }
                    }
                    view.elevation = maxElevation + 1F
                    view.setTag(2131362511, originalElevation)
                }
                // Applied on every frame, active or not, so the row tracks both offsets.
                view.setTranslationX(dX)
                view.setTranslationY(dY)
            }
        }
    }
}
