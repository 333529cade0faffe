/*
 * Inflates three animated dots into itself and runs them as a repeating wave. The second and third
 * dots start 100 and 200 ms later. When the third dot's out animation ends, at 200 + 300 + 300 =
 * 800 ms, all three restart.
 */
package de.landetro.android.feature.selmevo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cd.ViewTypingMessageBinding

class TypingMessageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding =
        ViewTypingMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after binding is set, because that property is declared above the init block.
     */
    init {
        setupDotAnimations()
        startDotAnimations()
    }

    private fun startDotAnimations() {
        binding.firstDot.playAnimationIn()
        binding.secondDot.playAnimationIn()
        binding.thirdDot.playAnimationIn()
    }

    private fun setupDotAnimations() {
        binding.secondDot.setAnimationInStartOffset(100)
        binding.thirdDot.setAnimationInStartOffset(200)
        binding.thirdDot.setAnimationOutListener {
            startDotAnimations()
        }
    }

}
