/*
 * Shows a typing-dot drawable that plays an in animation, then an out animation when the in
 * animation ends, and reports the end of the out animation to one optional listener. Both
 * animations are loaded once during init and each lasts 300 ms. The in animation can be delayed by
 * a start offset set before playing. Detaching from the window cancels both animations and clears
 * the running one.
 */
package de.landetro.android.feature.selmevo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.android.R
import gd.AnimationListenerAdapter
import hd.setDrawableRes

class AnimatableDotView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    private lateinit var animationIn: Animation
    private lateinit var animationOut: Animation
    private var animationOutListener: ((Animation) -> Unit)? = null

    /**
     * Order matters here: listeners are attached only after both lateinit animations are loaded,
     * because reading an unloaded animation would throw.
     */
    init {
        setDrawableRes(R.drawable.ic_typing_dot)
        loadAnimationIn()
        loadAnimationOut()
        setupAnimationListeners()
    }

    private fun loadAnimationIn() {
        animationIn = AnimationUtils.loadAnimation(context, R.anim.typing_dot_in)
        animationIn.duration = DURATION
    }

    private fun setupAnimationListeners() {
        animationIn.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                startAnimation(animationOut)
            }
        })

        animationOut.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                animationOutListener?.invoke(animation)
            }
        })
    }

    private fun loadAnimationOut() {
        animationOut = AnimationUtils.loadAnimation(context, R.anim.typing_dot_out)
        animationOut.duration = DURATION
    }

    fun playAnimationIn() {
        startAnimation(animationIn)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationIn.cancel()
        animationOut.cancel()
        clearAnimation()
    }

    /**
     * The offset delays only the in animation. For example, a dot with offset 100 starts at 100 ms
     * and its out animation ends at 100 + 300 + 300 = 700 ms.
     */
    fun setAnimationInStartOffset(startOffset: Int) {
        animationIn.startOffset = startOffset.toLong()
    }

    fun setAnimationOutListener(listener: (Animation) -> Unit) {
        this.animationOutListener = listener
    }

    companion object {
        private const val DURATION = 300L
    }

}
