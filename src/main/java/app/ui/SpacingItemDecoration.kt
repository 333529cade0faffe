/*
 * Adds spacing as a right offset to items and, when includeStart is true, as a left offset on the
 * first item. Both flags are fixed to false, so only right offsets are set.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListDecoration
import app.recycler.RecyclerState

class SpacingItemDecoration(val spacing: Int) : ListDecoration() {

  val includeStart = false

  val includeEnd = false

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerState
  ) {
    val itemCount: Int = state.getItemCount()
    // With 5 items, lastIndex is 4, so positions 0 to 3 get the right offset and position 4 gets
    // none.
    val lastIndex = if (includeEnd) itemCount else itemCount - 1
    if (itemCount > 0) {
      if (RecyclerView.K(view) != lastIndex) {
        outRect.right = spacing
      }
    }
    if (includeStart) {
      if (RecyclerView.K(view) == 0) {
        outRect.left = spacing
      }
    }
  }
}
