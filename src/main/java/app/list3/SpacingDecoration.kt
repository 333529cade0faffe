/*
 * Sets RecyclerView item spacing and draws dividers by view type, loading every dimension from
 * resources once at construction. getItemOffsets checks the child's adapter position and its
 * neighbours against a chain of view-type rules. Each matching rule overwrites the whole rect, so
 * the last matching rule wins. onDraw paints a divider along the bottom of each visible child of
 * the item type, inset from the left.
 */
package app.list3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.DrawableProvider
import app.registry.ResourceUtils
import app.support3.CommonUtils

class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val sectionSpacing = ResourceUtils.getDimen(context, 2131165882)
    private val itemSpacing = ResourceUtils.getDimen(context, 2131165881)
    private val topSpacing = ResourceUtils.getDimen(context, 2131165883)
    private val cardSpacing = ResourceUtils.getDimen(context, 2131165880)
    private val firstItemPadding = ResourceUtils.getDimen(context, 2131165877)
    private val groupDividerHeight = ResourceUtils.getDimen(context, 2131165878)
    /**
     * Built on first access in onDraw, so the DrawableProvider call runs only once a divider is
     * actually drawn.
     */
    private val dividerDrawable by lazy { DrawableProvider(context, 4).invoke() }
    private val dividerInset = ResourceUtils.getDimen(context, 2131165432)

    private val typeSection = 2131362490
    private val typeFooter = 2131362491

    /**
     * These are compared with adapter view types: typeRow equals the value ModelItem passes to
     * ListItem, and typeCard equals UserItem's.
     */
    private val typeItem = 2131362457
    private val typeRow = 2131362495
    private val typeBottom = 2131362497
    private val typeCard = 2131362492
    private val typeTitle = 2131362496

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position, for example one being removed, keeps the rect it was
        // passed.
        if (position < 0) return

        // The first item gets a different bottom offset when a section follows it
        if (position == 0) {
            // With five items and a section at index 1, item 0 gets firstItemPadding below it.
            // With a single item, the takeIf rejects index 0 as the last index, so it gets
            // itemSpacing.
            outRect.set(
                0, 0, 0,
                if (position?.takeIf { it >= 0 && it != adapter.itemCount - 1 }?.run { CommonUtils.isViewType(adapter, this + 1, typeSection) } == true) firstItemPadding else itemSpacing
            )
        }

        if (CommonUtils.isViewType(adapter, position, typeSection)) {
            outRect.set(0, 0, 0, itemSpacing)
        }

        if (CommonUtils.isViewType(adapter, position, typeFooter)) {
            outRect.set(0, 0, 0, groupDividerHeight)
        }

        // Excluding the last index keeps position + 1 inside the adapter's range. A row followed
        // by another row gets sectionSpacing below it.
        if (
            (position?.takeIf { it >= 0 && it != adapter.itemCount - 1 }
                ?.run { CommonUtils.isViewType(adapter, this, typeRow) && CommonUtils.isViewType(adapter, this + 1, typeRow) } == true)
        ) {
            outRect.set(0, 0, 0, sectionSpacing)
        }

        if (
            (position?.takeIf { it >= 0 && it != adapter.itemCount - 1 }
                ?.run { CommonUtils.isViewType(adapter, this, typeItem) && CommonUtils.isViewType(adapter, this + 1, typeRow) } == true)
        ) {
            outRect.set(0, 0, 0, itemSpacing)
        }

        // A row exactly four positions after a title also gets top spacing. Because this rule
        // comes after the row-pair rule, it replaces that rule's rect.
        if (
            (position?.takeIf { it >= 0 && it != adapter.itemCount - 1 }
                ?.run { CommonUtils.isViewType(adapter, this, typeRow) && CommonUtils.isViewType(adapter, this - 4, typeTitle) } == true)
        ) {
            outRect.set(0, itemSpacing, 0, sectionSpacing)
        }

        // The bottom and card checks run last, so for those types their rects replace anything set
        // earlier, including the position-0 rect.
        if (CommonUtils.isViewType(adapter, position, typeBottom)) {
            outRect.set(0, topSpacing, 0, 0)
        }
        if (CommonUtils.isViewType(adapter, position, typeCard)) {
            outRect.set(0, cardSpacing, 0, cardSpacing)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            // Skips children that are not of the item type, so only those get a divider.
            if (!CommonUtils.isViewTypeUniform(parent, view, typeItem)) {
                continue
            }
            // The divider lies inside the child's bottom edge. For example, a child spanning 0 to
            // 1080 with bottom 300, inset 48 and drawable height 2 gets the bounds (48, 298, 1080,
            // 300).
            dividerDrawable.setBounds(
                view.left + dividerInset,
                view.bottom - dividerDrawable.intrinsicHeight,
                view.right,
                view.bottom
            )
            dividerDrawable.draw(c)

        }
    }
}
