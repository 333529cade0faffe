/*
 * Turns taps on the pager into back or forward calls on an ExerciseListener, after each event has
 * first been passed to the adapter's current page. Because every event is intercepted, all touches
 * arrive here. Since super.onTouchEvent is never called, the pager's own drag paging does not run
 * from touch.
 */
package de.landetro.android.feature.exercises.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import de.landetro.android.feature.exercises.presentation.ExerciseAdapter
import de.landetro.android.feature.exercises.presentation.ExerciseListener

class ExercisePager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    private val separator by lazy(PagerSeparatorProvider(this))
    /**
     * setListener must be called before the first tap, because a lateinit property throws when it
     * is read before being set.
     */
    private lateinit var listener: ExerciseListener

    private var touchStartY = 0f

    private fun notifyTap(x: Float) {
        if (x < separator) listener.onBackTap() else listener.onForwardTap()
    }

    /**
     * We need to override this to perform the UP action when the user has tapped the view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val exerciseAdapter = adapter as ExerciseAdapter

            exerciseAdapter.dispatchTouch(currentItem, event)

            // If the adapter reports that the current page handled the touch, the tap check is
            // skipped for this event.
            if (exerciseAdapter.isTouchHandled(currentItem)) return true

            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStartY = event.y
                MotionEvent.ACTION_UP -> if ((event.y - touchStartY) < 10f && (event.y - touchStartY) > -10f) notifyTap(event.x)
            }
        }
        return true
    }

    fun setListener(listener: ExerciseListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
