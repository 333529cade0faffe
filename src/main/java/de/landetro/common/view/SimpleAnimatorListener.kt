/*
 * Implements all four AnimatorListener callbacks as no-ops, so subclasses can override just one,
 * such as onAnimationEnd, without the rest.
 */
package de.landetro.common.view

import android.animation.Animator

@Suppress("EmptyMethod")
open class SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
