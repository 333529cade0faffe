package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.common.extensions.loadUrl
import de.landetro.dashboard.databinding.JournalQuestionViewBinding
import de.landetro.dashboard.model.CurrentBlock

/**
 * A view that presents a journal question.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class JournalQuestionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: JournalQuestionViewBinding = JournalQuestionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The view adds no behaviour of its own. It only stacks its inflated content vertically
        // and centred.
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Shows the first question of the block; a block without questions leaves the view as it was.
     */
    fun configure(block: CurrentBlock) {
        block.questions?.firstOrNull()?.let { question ->
            binding.question.text = question.text
            binding.image.loadUrl(question.image)
        }
    }

    fun answeredYes(listener: () -> Unit) {
        binding.yesButton.setOnClickListener { listener() }
    }

    fun answeredNo(listener: () -> Unit) {
        binding.noButton.setOnClickListener { listener() }
    }
}
