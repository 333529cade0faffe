/*
 * Shows a set of feedback buttons and passes the chosen reason to a callback given in setup. A
 * reason listed in negativeReasons is passed with true and leaves the buttons visible. Any other
 * reason is passed with false, and the buttons are then replaced by the message view.
 */
package de.landetro.android.feature.insights.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import databinding.InsightFeedbackBinding

import extensions.hide
import extensions.show

class InsightFeedbackView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val binding =
        InsightFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Button tags are matched against these by exact string equality.
     */
    private val negativeReasons = listOf("uninsightful", "offensive")

    fun showFeedbackMessage() {
        binding.buttonsContainer.hide()
        binding.message.show()
    }

    fun setup(callback: (Boolean, String) -> Unit) {
        // Each button carries its feedback reason in its tag
        val onClickListener = View.OnClickListener { view ->
            view.tag
                .toString()
                .let {
                    // A button without a tag produces the string "null", which is treated as a
                    // non-negative reason.
                    when (it in negativeReasons) {
                        true -> callback.invoke(true, it)
                        else -> {
                            callback.invoke(false, it)
                            showFeedbackMessage()
                        }
                    }
                }
        }

        binding.firstFeedbackButton.setOnClickListener(onClickListener)
        binding.fourthFeedbackButton.setOnClickListener(onClickListener)
        binding.thirdFeedbackButton.setOnClickListener(onClickListener)
        binding.secondFeedbackButton.setOnClickListener(onClickListener)
    }
}
