/*
 * Turns taps on this view into Previous or Next callbacks. A touch counts as a tap when it lifts
 * within 10 px (vertically) of where it went down. Its X position against a split at 72.5% of the
 * width then picks the side.
 */
package de.landetro.exercise.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ExerciseBackClickView : View {
    /**
     * This is computed once, on the first tap that reaches the side check, and never recomputed.
     * For example, width 400 gives 290, so x 289 is Previous and x 290 is Next.
     */
    private val separator: Double by lazy { (0.725 * width) }
    private var listener: ((ClickedArea) -> Unit)? = null
    private var touchDownY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> touchDownY = it.y
                MotionEvent.ACTION_UP -> {
                    val yDiff = it.y - touchDownY
                    // Vertical movement must be strictly under 10 px either way, so a drag of 10
                    // px or more fires nothing.
                    if (yDiff < 10f && yDiff > -10f) {
                        listener?.invoke(if (it.x < separator) ClickedArea.Previous else ClickedArea.Next)
                    }
                }
            }
        }
        // Returning true for every event, null included, keeps ACTION_UP arriving after
        // ACTION_DOWN.
        return true
    }

    fun setListener(listener: (ClickedArea) -> Unit) {
        this.listener = listener
    }
}
