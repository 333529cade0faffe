/*
 * Supplies the snapping logic behind GravitySnapHelper for a LinearLayoutManager.
 * attachToRecyclerView must be called first, because the other methods read the stored
 * RecyclerView. findSnapView chooses the visible child whose decorated start is nearest the
 * parent's left edge. It returns null once the list is at its end, which stops further snapping.
 * calculateDistanceToFinalSnap then returns how far to scroll: horizontally so the child's start
 * meets the start edge, and vertically so its end meets the end edge. The first and last items are
 * aligned to the padding edge instead when clipToPadding is off.
 */
package de.landetro.common.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

@Suppress("NAME_SHADOWING")
class GravityDelegate {

    /**
     * Reading this before attachToRecyclerView throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * findSnapView writes both fields: whether a snap view was found and that view's adapter
     * position.
     */
    private var snapping = false
    private var lastSnappedPosition = 0

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an onFlingListener is
        // already set, so clearing it here lets the snap helper attach afterwards.
        recyclerView.onFlingListener = null
        this.recyclerView = recyclerView
    }

    /**
     * out[0] is the x scroll and out[1] the y scroll. Any layout manager other than
     * LinearLayoutManager gets {0, 0}, so no snap scroll happens.
     */
    fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        out[0] = 0
        out[1] = 0

        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager
            if (layoutManager.canScrollHorizontally()) {
                val helper = getHorizontalHelper(lm)
                out[0] = distanceToStart(targetView, lm, helper)
            }

            if (layoutManager.canScrollVertically()) {
                val helper = getVerticalHelper(lm)
                out[1] = distanceToEnd(targetView, lm, helper)
            }
        }

        return out
    }

    fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager as LinearLayoutManager
            val helper = getHorizontalHelper(lm)

            val snapView: View? = findEdgeView(lm, helper)
            snapping = snapView != null
            snapView?.let {
                lastSnappedPosition = recyclerView.getChildAdapterPosition(it)
            }

            return snapView
        } else {
            return null
        }
    }

    /**
     * Middle items return their decorated start, which scrolls that start to 0. The same happens
     * for the first item, or the last item in a reversed layout, when padding is clipped. With
     * clipToPadding off, an edge item whose start is at least half the start padding stops at the
     * padding instead. For example, with padding 40 and start 60, 60 ≥ 20 gives 20, which leaves
     * the item at 40.
     */
    private fun distanceToStart(
        child: View,
        lm: androidx.recyclerview.widget.LinearLayoutManager,
        helper: OrientationHelper
    ): Int {
        val itemPosition: Int = recyclerView.getChildLayoutPosition(child)
        return if (itemPosition != 0 && (itemPosition != lm.itemCount - 1 || !lm.reverseLayout)) {
            helper.getDecoratedStart(child)
        } else if (!recyclerView.clipToPadding) {
            val decoratedStart = helper.getDecoratedStart(child)
            if (decoratedStart >= helper.getStartAfterPadding() / 2)
                decoratedStart - helper.getStartAfterPadding()
            else
                decoratedStart
        } else {
            helper.getDecoratedStart(child)
        }
    }

    /**
     * Middle items align their decorated end with the parent's end. With clipToPadding off, an
     * edge item whose end is short of the end minus half the end padding aligns to the padded end
     * instead. For example, with end 1000 and endAfterPadding 960, the threshold is 980; an end of
     * 900 gives 900 − 960 = −60.
     */
    private fun distanceToEnd(
        child: View,
        lm: androidx.recyclerview.widget.LinearLayoutManager,
        helper: OrientationHelper
    ): Int {
        val itemPosition: Int = recyclerView.getChildLayoutPosition(child)
        return if ((itemPosition != 0 || !lm.reverseLayout)
            && itemPosition != lm.itemCount - 1
        ) {
            helper.getDecoratedEnd(child) - helper.getEnd()
        } else {
            if (!recyclerView.clipToPadding) {
                val decoratedEnd = helper.getDecoratedEnd(child)
                if (decoratedEnd < helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2)
                    decoratedEnd - helper.getEndAfterPadding()
                else
                    helper.getDecoratedEnd(child) - helper.getEnd()
            } else {
                helper.getDecoratedEnd(child) - helper.getEnd()
            }
        }
    }

    /**
     * Returns null when there are no children or the list is at its end. On equal distances the
     * strict < keeps the earlier child.
     */
    private fun findEdgeView(
        lm: androidx.recyclerview.widget.LinearLayoutManager,
        helper: OrientationHelper
    ): View? {
        var edgeView: View? = null
        val childCount = lm.childCount
        if (childCount != 0 && !isAtEndOfList(lm)) {
            var absDistance = Integer.MAX_VALUE
            for (i in 0 until childCount) {
                val view = lm.getChildAt(i)
                val childStart = helper.getDecoratedStart(view)
                if (Math.abs(childStart) < absDistance) {
                    absDistance = Math.abs(childStart)
                    edgeView = view
                }
            }
        }
        return edgeView
    }

    /**
     * In a reversed layout the list's end is adapter position 0, so the first completely visible
     * item is checked instead of the last.
     */
    private fun isAtEndOfList(lm: LinearLayoutManager): Boolean {
        return if (!lm.reverseLayout) {
            lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1
        } else {
            lm.findFirstCompletelyVisibleItemPosition() == 0
        }
    }

    /**
     * The helper is created on first use and cached; later calls reuse it even if a different
     * layout manager is passed.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).apply {
            verticalHelper = this
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).apply {
            horizontalHelper = this
        }
    }
}
