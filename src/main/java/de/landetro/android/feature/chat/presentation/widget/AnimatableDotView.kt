/*
 * An image view for one typing-indicator dot: it plays an in animation, then an out animation
 * straight after, and each runs for 300 ms. All three constructors do the same setup: set the
 * background, load both animations, then chain them with listeners. When the out animation ends,
 * an optional external listener is told, so callers can put several dots in sequence. Detaching
 * from the window cancels both animations.
 */
package de.landetro.android.feature.chat.presentation.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import de.landetro.android.R
import de.landetro.android.feature.common.AnimationEndListener
import de.landetro.android.feature.common.extensions.applyBackground

class AnimatableDotView : AppCompatImageView {

    private lateinit var animationIn: Animation
    private lateinit var animationOut: Animation
    /**
     * Nullable, so the out animation can end with nobody listening.
     */
    private var animationOutListener: AnimationEndListener? = null

    constructor(context: Context) : super(context) {
        applyBackground(R.drawable.ic_typing_dot)
        initAnimationIn()
        initAnimationOut()
        // Has to come after both init calls, because it sets listeners on the lateinit animations.
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyBackground(R.drawable.ic_typing_dot)
        initAnimationIn()
        initAnimationOut()
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyBackground(R.drawable.ic_typing_dot)
        initAnimationIn()
        initAnimationOut()
        setupListeners()
    }

    private fun initAnimationIn() {
        animationIn = AnimationUtils.loadAnimation(context, R.anim.typing_dot_in)
        // Replaces any duration the animation resource defines.
        animationIn.duration = 300
    }

    private fun initAnimationOut() {
        animationOut = AnimationUtils.loadAnimation(context, R.anim.typing_dot_out)
        animationOut.duration = 300
    }

    private fun setupListeners() {
        animationIn.setAnimationListener(object : AnimationEndListener(){
            override fun onAnimationEnd(animation: Animation) {
                // Chains in to out, so one startDotAnimation call plays both halves.
                startAnimation(animationOut)
            }
        })
        animationOut.setAnimationListener(object : AnimationEndListener(){
            override fun onAnimationEnd(animation: Animation) {
                animationOutListener?.onAnimationEnd(animation)
            }
        })
    }

    fun startDotAnimation(){
        // A start offset delays only the in half; the out half starts as soon as the in half ends.
        startAnimation(animationIn)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels both halves and clears the view's current animation when the view leaves the
        // window.
        animationIn.cancel()
        animationOut.cancel()
        clearAnimation()
    }

    fun setAnimationInStartOffset(offset: Int){
        // In milliseconds: 100 starts this dot's in animation 100 ms after startDotAnimation.
        animationIn.startOffset = offset.toLong()
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setAnimationOutListener(listener: AnimationEndListener) {
        animationOutListener = listener
    }
}
