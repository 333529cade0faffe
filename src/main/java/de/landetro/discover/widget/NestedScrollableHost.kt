/*
 * Lets a scrollable child inside a ViewPager2 take drags along the pager's axis first. Each
 * intercepted event finds the nearest ViewPager2 ancestor and sets or clears the parent's
 * disallow-intercept flag. The flag is set on ACTION_DOWN, which also stores the start point, and
 * revised on ACTION_MOVE once the drag passes the touch slop. The host itself never intercepts.
 */
package de.landetro.discover.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2, so that a nested scrollable element
 * scrolling in the same direction as the ViewPager2 gets the touch events first. The scrollable
 * element needs to be the immediate child of this host layout.
 */
class NestedScrollableHost(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * First ViewPager2 among the ancestors, or null; recomputed on each access.
     */
    private inline val parentViewPager: ViewPager2?
        get() = generateSequence(parent as? View) { it.parent as? View }.find { it is ViewPager2 } as? ViewPager2

    private inline val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canScrollInOrientation(delta: Float, orientation: Int) = when (orientation) {
        // The delta sign is negated: a drag of +30 asks canScrollHorizontally(-1), which is
        // whether the content can move back toward its start.
        ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(-delta.sign.toInt()) ?: false
        ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(-delta.sign.toInt()) ?: false
        else -> throw IllegalArgumentException()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = this.parentViewPager
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            // A child that cannot scroll either way on the pager axis leaves the flag untouched,
            // so the pager handles the gesture.
            if (!canScrollInOrientation(
                    -1f,
                    orientation
                ) && !canScrollInOrientation(1f, orientation)
            ) {
                return super.onInterceptTouchEvent(ev)
            }

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx: Float = ev.x - initialX
                    val dy: Float = ev.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Halving the pager-axis delta means a drag counts as along the pager axis
                    // only when it is over twice the cross-axis delta. For a horizontal pager, dx
                    // 40 and dy 25 give 20 < 25, so the drag is cross-axis.
                    val scaledDx: Float = when {
                        isVpHorizontal -> dx / 2
                        else -> dx
                    }.absoluteValue
                    val scaledDy: Float = when {
                        isVpHorizontal -> dy
                        else -> dy / 2
                    }.absoluteValue
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // Cross-axis drags release the block; pager-axis drags keep it only while
                        // the child can still scroll that way.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canScrollInOrientation(if (isVpHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
