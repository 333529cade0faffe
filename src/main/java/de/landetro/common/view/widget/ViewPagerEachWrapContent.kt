package de.landetro.common.view.widget

import de.landetro.common.R
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * Extends ViewPager to adjust its height to current page
 */
class ViewPagerEachWrapContent : ViewPager {
    /**
     * Swipe mode of view (default is BOTH)
     */
    var swipeMode: SwipeMode = SwipeMode.BOTH

    /**
     * X of the last ACTION_DOWN, used to find the direction of later moves.
     */
    private var lastTouchX: Float = 0.toFloat()

    /**
     * Constructor
     *
     * @param context Context of view
     * @param attrs Attributes of XML tag of this view
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ViewPagerEachWrapContent,
            0,
            0
        )
        try {
            // A missing attribute defaults to 3, which maps to BOTH like any other unknown value.
            swipeMode = when (array.getInt(R.styleable.ViewPagerEachWrapContent_swipeMode, 3)) {
                0 -> SwipeMode.NONE
                1 -> SwipeMode.LEFT
                2 -> SwipeMode.RIGHT
                else -> SwipeMode.BOTH
            }

        } catch (e: Exception) {
            // Keep the default swipe mode
        } finally {
            array.recycle()
        }
    }

    /**
     * A non-exact height becomes the height of the current page. An exact height is passed through
     * unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)

        // Check whether heightMeasureSpec hasn't exact value (WRAP_CONTENT/UNSPECIFIED), if yes, then wrap content
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // Runs ViewPager's own measure pass first so page views exist before getChildAt is
            // called.
            measureAllChildren(widthMeasureSpec, heightMeasureSpec)

            // Use the height of the current page, the child laid out at the scroll position
            val child = (0 until childCount).map { getChildAt(it) }.minByOrNull { Math.abs(it.left - paddingLeft - scrollX) }
            var currentChildHeight = 0
            if (child != null) {
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // Takes the larger of two measurements: one with the pager's width spec, and one
                // with the width reduced by padding and fitted to the child's layout width.
                val childHeight = Math.max(child.measuredHeight, measureChildHeight(widthMeasureSpec, child))
                // No child, or a child of zero height, leaves an exact height of 0.
                if (childHeight > 0) {
                    currentChildHeight = childHeight
                }
            }

            // With an EXACTLY spec, measureAllChildren skips its tallest-child pass and measures
            // at this height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentChildHeight, MeasureSpec.EXACTLY)
        }

        // Set correct measured dimensions
        measureAllChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Measures all children with full width and wrap content height, then measures this view
     * with the height of the tallest child when the height isn't exact
     *
     * @param widthMeasureSpec Width measure spec
     * @param heightMeasureSpec Height measure spec
     */
    fun measureAllChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)

        // Check whether heightMeasureSpec hasn't exact value (WRAP_CONTENT/UNSPECIFIED), if yes, then wrap content
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {

            // Measure all children with full width and WRAP content height
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val count = childCount
            var maxChildHeight = 0
            for (i in 0 until count) {
                val child = getChildAt(i)
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // Pages of 200px and 350px give a height of 350px.
                val childHeight = Math.max(child.measuredHeight, measureChildHeight(widthMeasureSpec, child))

                // Remember max child's height
                if (childHeight > maxChildHeight) {
                    maxChildHeight = childHeight
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }
        // With an exact spec this measures at that height; otherwise it uses the tallest child
        // computed above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the pager keeps its listener only while
        // it is in a window.
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        removeOnPageChangeListener(pageChangeListener)
        super.onDetachedFromWindow()
    }

    /**
     * Measures a child with the available width and unspecified height
     *
     * @param widthMeasureSpec Width measure spec
     * @param child A child to measure
     * @return Measured child height
     */
    private fun measureChildHeight(widthMeasureSpec: Int, child: View): Int {
        // The width spec loses the horizontal padding and follows the child's layout width; the
        // height is unconstrained.
        child.measure(
            ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                child.layoutParams.width
            ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return child.measuredHeight
    }

    /**
     * Requests a new layout while pages scroll
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Asks for layout on every scroll step so onMeasure recomputes the height while
            // paging.
            requestLayout()
        }
    }

    /* Swipe restriction */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When swiping is not allowed, the pager neither intercepts nor consumes the event, so it
        // stays with the child or goes to the parent.
        return if (isSwipeAllowed(ev)) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isSwipeAllowed(ev)) super.onTouchEvent(ev) else false
    }

    /**
     * Returns true if swipe is allowed, false otherwise
     *
     * @param event Event of touching to ViewPager child
     * @return True if swipe is allowed, false otherwise
     */
    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (this.swipeMode == SwipeMode.BOTH) {
            return true
        } else if (this.swipeMode == SwipeMode.NONE) {
            return false
        }

        // Handle swipe left & swipe right
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.x
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = event.x - lastTouchX

            // Block moves in the direction that isn't allowed
            if (diffX > 0 && swipeMode == SwipeMode.RIGHT || diffX < 0 && swipeMode == SwipeMode.LEFT) {
                return false
            }
        }
        return true
    }
}
