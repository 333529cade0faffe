package de.landetro.android.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * ViewPager which supports vertical scrolling
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, VerticalPageTransformer())
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    /**
     * Swaps the X and Y coordinates of your touch event
     */
    private fun swapAxes(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Maps each axis proportionally onto the other. For example, in a view 1000 wide and 2000
        // tall, y=500 becomes x=250 and x=100 becomes y=200.
        val swappedX = (ev.y / height) * width
        val swappedY = (ev.x / width) * height
        // The event is changed in place, and swapping twice restores the original coordinates.
        ev.setLocation(swappedX, swappedY)

        return ev
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapAxes(event))
        swapAxes(event) // return touch coordinates to original reference frame
        return intercepted
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(swapAxes(event))
        swapAxes(event) // return touch coordinates to original reference frame
        return handled
    }

}
