/*
 * A ViewPager that pages vertically. Each touch event has its x and y swapped before the stock
 * horizontal logic sees it, then swapped back afterwards, and pages are laid out through
 * VerticalPageTransformer. Over-scroll effects are turned off.
 */
package de.landetro.common.view.pdf.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PdfViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            swapCoordinates(ev)
            val intercepted: Boolean = super.onInterceptTouchEvent(ev)
            // The swap is its own inverse, so a second call restores the event for later handlers.
            // For example, with width 400 and height 800, the point (100, 400) becomes (200, 200)
            // and then returns to (100, 400).
            swapCoordinates(ev)
            intercepted
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        swapCoordinates(ev)
        val intercepted: Boolean = super.onTouchEvent(ev)
        swapCoordinates(ev)
        return intercepted
    }

    // Swaps x and y, scaled to the view's size, so vertical swipes drive the horizontal pager.
    fun swapCoordinates(event: MotionEvent) {
        val viewWidth: Float = width.toFloat()
        val viewHeight: Float = height.toFloat()
        val swappedX: Float = event.y / viewHeight * viewWidth
        val swappedY: Float = event.x / viewWidth * viewHeight
        event.setLocation(swappedX, swappedY)
    }

    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = OVER_SCROLL_NEVER
    }
}
