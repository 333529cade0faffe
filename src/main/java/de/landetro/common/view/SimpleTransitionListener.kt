/*
 * Gives every MotionLayout.TransitionListener callback an empty body, so subclasses of this open
 * class override only the transition events they need.
 */
package de.landetro.common.view

import androidx.constraintlayout.motion.widget.MotionLayout

open class SimpleTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
    }

    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
