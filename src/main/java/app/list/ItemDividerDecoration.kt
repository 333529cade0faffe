/*
 * Spaces and divides RecyclerView rows according to type. Type 0 adds top space above the last
 * item and draws a divider under each child that CommonUtils.isViewTypeUniform accepts for view1.
 * Type 1 draws one under each child whose own view type and next item's view type are both among
 * the two stored ids. The drawable comes lazily from DrawableProvider.
 */
package app.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.registry.ResourceUtils
import app.support3.CommonUtils

class ItemDividerDecoration(
    context: Context,
    val type: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * The lazy wrapper means the drawable is resolved on the first draw, not at construction.
     */
    private val divider: Lazy<Any?>
    /**
     * This is the left inset of each divider, in pixels, measured from child.left.
     */
    private val dividerInset: Int
    // Type 1: a view type that gets dividers; other types: top offset of the last item
    private val spacing: Int
    private val view1: Int

    init {
        // Only type 1 takes the first branch; every other type, including 0, takes the second.
        when (type) {
            1 -> {
                divider = lazy(DrawableProvider(context, 11))
                dividerInset = ResourceUtils.getDimensionPixelSize(context, 2131165432)
                spacing = 2131362475
                view1 = 2131362476
            }
            else -> {
                divider = lazy(DrawableProvider(context, 0))
                dividerInset = ResourceUtils.getDimensionPixelSize(context, 2131165432)
                spacing = ResourceUtils.getDimensionPixelSize(context, 2131165876)
                view1 = R.id.adapter_item_horizontal_text_img
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            0 -> {
                val adapter = parent.adapter
                if (adapter != null &&
                    RecyclerView.K(view) == adapter.itemCount - 1
                ) {
                    // Only the last item, and only when an adapter is set, gets a top offset equal
                    // to spacing.
                    outRect.set(0, spacing, 0, 0)
                }
            }
            else -> {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    override fun h(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            0 -> {
                // Looping to childCount - 1 leaves the last child without a divider: with 4
                // children, i runs from 0 to 2.
                for (i in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(i)!!
                    // The divider sits inside the child's bottom edge: with a bottom of 200 and an
                    // intrinsic height of 2, it covers y 198 to 200.
                    if (CommonUtils.isViewTypeUniform(parent, child, view1)) {
                        (divider.value as Drawable).setBounds(
                            child.left + dividerInset,
                            child.bottom - (divider.value as Drawable).intrinsicHeight,
                            child.right,
                            child.bottom
                        )
                        (divider.value as Drawable).draw(c)
                    }
                }
            }
            else -> {
                for (i in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(i)!!
                    val adapter = parent.adapter ?: continue

                    val position = RecyclerView.K(child)
                    // Negative positions and the last item are skipped, which also keeps position
                    // + 1 inside the adapter's range.
                    if (position < 0 || position == adapter.itemCount - 1) {
                        continue
                    }

                    val previous = adapter.getItemViewType(position)
                    val next = adapter.getItemViewType(position + 1)
                    if ((previous == spacing || previous == view1) && (next == spacing || next == view1)) {
                        (divider.value as Drawable).setBounds(
                            child.left + dividerInset,
                            child.bottom - (divider.value as Drawable).intrinsicHeight,
                            child.right,
                            child.bottom
                        )
                        (divider.value as Drawable).draw(c)
                    }
                }
            }
        }
    }
}
