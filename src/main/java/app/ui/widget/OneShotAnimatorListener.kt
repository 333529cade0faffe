/*
 * Runs the given action when the animation ends, then removes itself from the stored animator so
 * the action fires once per registration; start, cancel and repeat callbacks do nothing.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import app.ui.ProgressAnimationAction

class OneShotAnimatorListener(
    private val onEnd: ProgressAnimationAction
    ,
    private val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        /*nop*/
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
        animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        /*nop*/
    }

    override fun onAnimationRepeat(animation: Animator) {
        /*nop*/
    }
}
