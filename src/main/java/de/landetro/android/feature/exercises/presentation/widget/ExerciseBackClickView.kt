/*
 * Reports single taps on this view to one registered callback as a side, back or forward. A
 * touch-down stores its Y, and the matching touch-up counts as a tap only if Y moved less than 10
 * px. The tap's X is then compared with a separator obtained lazily from
 * BackClickSeparatorProvider.
 */
package de.landetro.android.feature.exercises.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import exercise.ExerciseSide

class ExerciseBackClickView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private val separator by lazy(BackClickSeparatorProvider(this))
    private var listener: ((side: ExerciseSide) -> Unit)? = null

    private var touchStartY = 0f

    private fun notifyTap(x: Float) {
        val tapSide = when (x < separator) {
            true -> ExerciseSide.BackSide
            else -> ExerciseSide.ForwardSide
        }
        listener?.invoke(tapSide)
    }

    /**
     * We need to override this to perform the UP action when the user has tapped the view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // A down at y=100 and an up at 109 counts as a tap, while an up at 110 or 90
                    // does not. Horizontal travel is never checked.
                    if ((event.y - touchStartY) < 10f && (event.y - touchStartY) > -10f) {
                        notifyTap(event.x)
                    }
                }
            }
        }
        return true
    }

    fun setListener(listener: (side: ExerciseSide) -> Unit) {
        this.listener = listener
    }
}
