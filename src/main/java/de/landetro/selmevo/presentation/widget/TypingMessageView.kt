/*
 * Shows a typing indicator made of three dots that pulse in sequence. The second and third dots
 * begin scaling in 100 and 200 ms later. Because the third dot starts last, it also ends last, and
 * its finished scale-out restarts all three, which gives an endless loop.
 */
package de.landetro.selmevo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.selmevo.databinding.ViewTypingMessageBinding
import de.landetro.selmevo.R

internal class TypingMessageView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: ViewTypingMessageBinding

    init {
        // The layout is inflated with attachToRoot false, added to this view explicitly, and then
        // bound to that child.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_typing_message, this, false)
        addView(view)
        binding = ViewTypingMessageBinding.bind(view)

        binding.secondDot.setAnimationInStartOffset(100)
        binding.thirdDot.setAnimationInStartOffset(200)
        // When thirdDot finishes scaling out, all three dots scale in again.
        binding.thirdDot.setAnimationOutListener {
            binding.firstDot.startAnimation(binding.firstDot.animationIn)
            binding.secondDot.startAnimation(binding.secondDot.animationIn)
            binding.thirdDot.startAnimation(binding.thirdDot.animationIn)
        }

        // This starts the first cycle. Every later cycle comes only from the third dot's scale-out
        // listener.
        binding.firstDot.startAnimation(binding.firstDot.animationIn)
        binding.secondDot.startAnimation(binding.secondDot.animationIn)
        binding.thirdDot.startAnimation(binding.thirdDot.animationIn)
    }
}
