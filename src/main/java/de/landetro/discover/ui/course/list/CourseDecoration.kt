/*
 * Adds vertical spacing to course list rows based on each row's view type and the type of the row
 * after it. Headers get space above and below, consecutive course items get a gap between them,
 * and the last row gets none.
 */
package de.landetro.discover.ui.course.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.discover.R

class CourseDecoration(context: Context) : RecyclerView.ItemDecoration() {

  /**
   * These are read from resources on first use, during the first layout pass that needs them.
   */
  private val itemSpacing: Int by lazy { context.dimen(R.dimen.course_items_spacing) }
  private val headerTop: Int by lazy { context.dimen(R.dimen.course_section_header_top) }
  private val headerBottom: Int by lazy { context.dimen(R.dimen.course_section_header_bottom) }
  private val headerType = R.id.item_course_header
  private val itemType = R.id.item_course_item

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val adapter = parent.adapter ?: return
    val position = parent.getChildAdapterPosition(view)
    // Returning early on the last row also keeps the next-row lookup below within the adapter's
    // range.
    if (position == adapter.itemCount - 1) return

    val viewType = adapter.getItemViewType(position)
    if (isHeader(viewType)) {
      // A header at position 0 sits flush at the top; a header at position 5 gets headerTop above
      // it.
      outRect.set(0, if (position == 0) 0 else headerTop, 0, headerBottom)
    }

    val nextIndex = position + 1
    // An item followed by a header gets no offset here, so the header's top spacing alone
    // separates them.
    if (isBetweenItems(viewType, adapter.getItemViewType(nextIndex))) {
      outRect.set(0, 0, 0, itemSpacing)
    }
  }

  private fun isHeader(viewType: Int) = viewType == headerType

  private fun isBetweenItems(viewType: Int, nextViewType: Int) = viewType == itemType && nextViewType == itemType
}
