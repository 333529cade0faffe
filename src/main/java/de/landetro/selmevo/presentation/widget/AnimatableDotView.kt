/*
 * A dot image that scales in and then out, taking 300 ms for each phase. The end of the scale-out
 * is reported to an optional listener so that a parent can restart the cycle. A start offset on
 * the scale-in lets several dots run staggered.
 */
package de.landetro.selmevo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.core.extensions.setBackgroundFromRes
import de.landetro.selmevo.R

internal class AnimatableDotView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {
    /**
     * This stays null until setAnimationOutListener is called, and only the end of animationOut is
     * forwarded to it.
     */
    private var animationOutListener: ((Animation) -> Unit)? = null

    /**
     * This is public so that callers can start the scale-in phase. The listener then chains the
     * scale-out automatically.
     */
    lateinit var animationIn: Animation
    private lateinit var animationOut: Animation

    init {
        setBackgroundFromRes(R.drawable.bg_selmevo_typing_dot, this)
        animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in).apply { duration = 300 }
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.scale_out).apply { duration = 300 }

        animationIn.setAnimationListener(DotAnimationListener(this))
        animationOut.setAnimationListener(DotAnimationListener(this))
    }

    /**
     * Cancelling both animations and clearing the view's animation stops the in-to-out chain once
     * the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationIn.cancel()
        animationOut.cancel()
        clearAnimation()
    }

    fun setAnimationInStartOffset(offset: Int) {
        animationIn.startOffset = offset.toLong()
    }

    fun setAnimationOutListener(listener: (Animation) -> Unit) {
        animationOutListener = listener
    }

    inner class DotAnimationListener(private val dot: AnimatableDotView) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation) {
            when (animation) {
                animationOut -> {
                    animationOutListener?.invoke(animation)
                }

                // The end of the scale-in starts the scale-out on the same dot, so each
                // startAnimation(animationIn) yields one full in-out cycle.
                animationIn -> dot.startAnimation(animationOut)
            }
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }
}
