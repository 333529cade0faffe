package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListDecoration
import app.recycler.RecyclerState

/**
 * Item decoration that adds vertical spacing based on a specified value.
 *
 * @param spacing the spacing in pixels
 * @param includeFirst whether to include spacing before the first item
 * @param includeLast whether to include spacing after the last item
 */
class VerticalSpacingItemDecoration(
    val spacing: Int,
  var includeFirst: Boolean,
  val includeLast: Boolean
) : ListDecoration() {

  /**
   * This form adds no top spacing and adds bottom spacing to every item, the last included. The
   * two-int form ignores marker; it only turns includeFirst on.
   */
  constructor(spacing: Int) : this(spacing, false, true)

  /** Also spaces the top of the first item. */
  constructor(spacing: Int, marker: Int) : this(spacing, true, true)

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerState
  ) {
    val position = RecyclerView.K(view)
    // Without an adapter no offsets are set.
    val adapter = parent.adapter ?: return

    // apply spacing to the top of the first item if includeFirst is true
    if (position == 0 && includeFirst) {
      outRect.top = spacing
    }

    // apply spacing to the bottom of each item except the last one, unless includeLast is true
    if (position != adapter.getItemCount() - 1 || includeLast) {
      // With includeLast false and 3 items, only positions 0 and 1 get bottom spacing.
      outRect.bottom = spacing
    }
  }
}
