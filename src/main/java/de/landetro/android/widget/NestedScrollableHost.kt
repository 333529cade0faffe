/*
 * Keeps a ViewPager2 ancestor from taking gestures that its scrollable first child can use. On
 * each intercepted event it finds the nearest pager and returns early if the child cannot scroll
 * along the pager's orientation. Otherwise it records the ACTION_DOWN point and, on each
 * ACTION_MOVE, compares the offset with it. Based on that, it blocks or releases the parents'
 * interception.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Set once in init. A scaled move must exceed it before any decision is made.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child counts. With no child, every scroll check returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Walks up the parent chain and returns the first ViewPager2 it reaches, or null if there is
     * none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is inverted because a finger moving by +delta scrolls content toward lower
        // offsets. For example, delta 40 gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
            // Child can't scroll in either direction, so the event doesn't need to be intercepted
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Parents are blocked at first so the child keeps the gesture until the move shows
                // its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY

                val isHorizontal = orientation == 0

                // Movement along the pager's orientation counts only half
                val scaledDx = dx.absoluteValue * (if (isHorizontal) .5f else 1f)
                val scaledDy = dy.absoluteValue * (if (isHorizontal) 1f else .5f)

                // Example with a horizontal pager and slop 16: dx 40 and dy 15 scale to 20 and 15.
                // 20 exceeds 16 and dx dominates, so the child is asked about dx.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScrollInDirection(orientation, if (isHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        // The host only changes what its parents may intercept. Whether it intercepts itself is
        // left to FrameLayout.
        return super.onInterceptTouchEvent(ev)
    }
}
