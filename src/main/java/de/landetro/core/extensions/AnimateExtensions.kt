package de.landetro.core.extensions

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Animates a View with a given scale [value] within a [duration].
 */
fun View.animateScale(value: Float, duration: Long) {
    // Pivot type 1 is relative to self, so 0.5f scales around the center. Only drawing changes,
    // and the view's scaleX and scaleY stay untouched.
    val animation = ScaleAnimation(1f, value, 1f, value, 1, 0.5f, 1, 0.5f)
    // Keeps the final scale after the animation ends instead of snapping back to 1.
    animation.fillAfter = true
    animation.duration = duration
    this.startAnimation(animation)
}

/**
 * Animates a View to translate from the bottom to its current position.
 */
fun View.showFromBottom() = animate()
    .translationY(0F)
    .setInterpolator(DecelerateInterpolator())

/**
 * Animates a View to translate its current position from up to the bottom.
 */
fun View.hideToBottom(bottomMargin: Float) = animate()
    .translationY((height + bottomMargin))
    .setInterpolator(DecelerateInterpolator())

/**
 * Animate a view that it bounces from left to right
 */
fun View.bounce() {
    // Pixel offsets spread evenly over 600 ms, about 150 ms per step: right 25, left to -15, right
    // to 5, then back to rest.
    ObjectAnimator.ofFloat(this, "translationX", 0f, 25f, -15f, 5f, 0f).apply {
        duration = 600
        start()
    }
}

/**
 * Scale and change alpha of a view
 */
fun View.scaleWithAlpha(scale: Float, alpha: Float) =
    animate().scaleX(scale).scaleY(scale).alpha(alpha).setInterpolator(FastOutSlowInInterpolator())
        .setDuration(100)

/**
 * Animates a View that scales from its current scale to a different scale size
 */
fun View.scaleView(scale: Float) = animate().scaleX(scale).scaleY(scale)
    .setInterpolator(LinearOutSlowInInterpolator())
    .setDuration(300)

/**
 * Rotates a View to the given degrees
 */
fun View.rotate(rotation: Float) {
    // Sets an absolute angle, so repeating the same value does nothing visible. Starts on its own
    // with the default duration.
    animate().rotation(rotation)
}
