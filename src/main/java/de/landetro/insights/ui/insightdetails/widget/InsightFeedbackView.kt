/*
 * Wires four feedback buttons to one listener that reports the tapped button's tag to the caller.
 * setup must be called before any button does anything.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.insights.databinding.InsightFeedbackBinding

class InsightFeedbackView : FrameLayout {

    private val binding = InsightFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The reason must match one of these strings exactly, case included, to count as a listed
     * reason.
     */
    val feedbackReasons = listOf(
            "uninsightful", "offensive"
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun showMessage() {
        binding.buttonsContainer.hide()
        binding.message.show()
    }

    fun setup(callback: (Boolean, String) -> Unit) {
        val listener = View.OnClickListener { view ->
            val reason = view.tag.toString()
            // For a listed reason, the callback gets true and the buttons stay visible. Any other
            // tag gets false, and the buttons are then swapped for the message.
            if (feedbackReasons.contains(reason)) {
                callback.invoke(true, reason)
            } else {
                callback.invoke(false, reason)
                showMessage()
            }
        }

        binding.firstFeedbackButton.setOnClickListener(listener)
        binding.secondFeedbackButton.setOnClickListener(listener)
        binding.thirdFeedbackButton.setOnClickListener(listener)
        binding.fourthFeedbackButton.setOnClickListener(listener)
    }
}
