/*
 * A three-dot typing indicator that inflates a layout with the dots and loops their animations.
 * The in animations are staggered by 0, 100 and 200 ms, so the dots rise one after another, and
 * the end of the third dot's out animation starts all three again.
 */
package de.landetro.android.feature.chat.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.android.feature.common.AnimationEndListener
import kotlinx.android.synthetic.main.view_typing_message.view.*

class TypingMessageView: LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_typing_message, this, true)
        setupDots()
        // Starts animating during construction, without waiting for the view to be attached.
        startDots()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_typing_message, this, true)
        setupDots()
        startDots()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_typing_message, this, true)
        setupDots()
        startDots()
    }

    private fun setupDots() {
        // The offsets are set before the first startDots, so the very first round is already
        // staggered.
        secondDot.setAnimationInStartOffset(100)
        thirdDot.setAnimationInStartOffset(200)
        // Restart the whole sequence once the last dot has faded out
        thirdDot.setAnimationOutListener(object : AnimationEndListener(){
            override fun onAnimationEnd(animation: Animation) {
                // The third dot finishes last, at 200 + 300 + 300 = 800 ms against 600 ms for the
                // first, so each round starts only after every dot has finished.
                startDots()
            }
        })
    }

    private fun startDots(){
        firstDot.startDotAnimation()
        secondDot.startDotAnimation()
        thirdDot.startDotAnimation()
    }
}
