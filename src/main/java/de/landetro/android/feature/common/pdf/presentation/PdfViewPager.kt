/*
 * Lets vertical drags page through the pager. Each touch event's coordinates are swapped and
 * rescaled before ViewPager handles it, then swapped back, so the same event object leaves with
 * its original coordinates.
 */
package de.landetro.android.feature.common.pdf.presentation

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import de.landetro.android.widget.PageTransformer

class PdfViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        setPageTransformer(true, PageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setPageTransformer(true, PageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Moves y onto the x axis and x onto the y axis in proportion to the view size, changing the
     * event in place. Applying it twice restores the event: with width 1000 and height 2000, (100,
     * 1500) becomes (750, 200) and then (100, 1500) again.
     */
    private fun swapXY(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        val newX = event.y / height * width
        val newY = event.x / width * height

        event.setLocation(newX, newY)

        return event
    }

    override fun onInterceptTouchEvent(event: MotionEvent) = try {
        val intercept = super.onInterceptTouchEvent(swapXY(event))
        swapXY(event) // return touch coordinates to the original reference frame
        intercept
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(event: MotionEvent) = try {
        super.onTouchEvent(swapXY(event))
    } finally {
        swapXY(event) // return touch coordinates to the original reference frame
    }
}
