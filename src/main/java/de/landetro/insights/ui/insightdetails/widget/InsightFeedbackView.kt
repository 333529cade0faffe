package de.landetro.insights.ui.insightdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.view.binding.FeedbackViewBinding
import app.view.hide
import app.view.show
import exercise.ui.DispatchingClickListener

class InsightFeedbackView : FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view at
     * construction.
     */
    private val binding = FeedbackViewBinding.inflate(LayoutInflater.from(context), this, true)

    val feedbackReasons = listOf(
            "uninsightful", "offensive"
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun showMessage() {
        binding.buttonsContainer.hide()
        binding.message.show()
    }

    fun setup(callback: (Boolean, String) -> Unit) {
        // One listener is shared by all four views, so it handles every one of them.
        val listener = DispatchingClickListener(this, 5, callback)

        binding.contentView.setOnClickListener(listener)
        binding.extraView.setOnClickListener(listener)
        binding.actionView.setOnClickListener(listener)
        binding.footerView.setOnClickListener(listener)
    }
}
