/*
 * Decorates a RecyclerView in two ways: it adds bottom space under items of one view type, and it
 * draws a divider under each item that is followed by another item whose view type is in
 * sectionIds. getItemOffsets and g both read view types through the adapter, so neither does
 * anything while the parent has no adapter. The divider runs from dividerInset to the child's
 * right edge and sits flush with the child's bottom.
 */
package app.insurance

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.DrawableProvider
import app.registry.ResourceUtils

class SectionDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable: Drawable by lazy(DrawableProvider(context, 2))
    private val bottomSpacing: Int by lazy(DrawableProvider(context, 3))
    private val dividerInset = ResourceUtils.dimensionPixelSize(context, R.dimen.divider_inset)
    /**
     * A divider is drawn only between two neighbouring rows whose view types are both in this
     * list; the first id equals the value InsuranceProviderItem passes to ListItem.
     */
    private val sectionIds = listOf(2131362462, 2131362463)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val viewType = adapter.getItemViewType(RecyclerView.K(view))
        if (viewType == 2131362512) {
            // Extra space below items of this view type.
            outRect.bottom = bottomSpacing
        }
    }

    override fun g(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)

            val adapter = parent.adapter ?: continue
            val position = RecyclerView.K(child)

            if (position < 0 || position == adapter.itemCount - 1) {
                continue // The last item has no divider.
            }

            val viewType = adapter.getItemViewType(position)
            val nextViewType = adapter.getItemViewType(position + 1)
            // Example: if positions 3 and 4 both have view types from sectionIds, a divider is
            // drawn under 3; if position 4 has any other type, 3 gets none.
            if (viewType !in sectionIds || nextViewType !in sectionIds) {
                continue // Only draw between two consecutive section items.
            }

            // Draw a divider under the child.
            dividerDrawable.setBounds(
                dividerInset,
                child.bottom - dividerDrawable.intrinsicHeight,
                child.right,
                child.bottom
            )
            dividerDrawable.draw(canvas)
        }
    }
}
