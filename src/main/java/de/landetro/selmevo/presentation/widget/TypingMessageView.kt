package de.landetro.selmevo.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.CrisisbotTypingMessageViewBinding
import de.landetro.selmevo.R

internal class TypingMessageView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: CrisisbotTypingMessageViewBinding

    init {
        // The view is inflated with attachToRoot false and then added, so the binding wraps that
        // child view.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.selmevo_typing_message_view, this, false)
        addView(view)
        binding = CrisisbotTypingMessageViewBinding.bind(view)

        // Offsets of 0, 100 and 200 ms stagger the three dots.
        binding.dot2.setAnimationInStartOffset(100)
        binding.dot3.setAnimationInStartOffset(200)
        // When dot3 finishes scaling out, dot1 scales in again.
        binding.dot3.setAnimationOutListener { binding.dot1.startAnimation(binding.dot1.animationIn) }

        binding.dot1.startAnimation(binding.dot1.animationIn)
        binding.dot2.startAnimation(binding.dot2.animationIn)
        binding.dot3.startAnimation(binding.dot3.animationIn)
    }
}
