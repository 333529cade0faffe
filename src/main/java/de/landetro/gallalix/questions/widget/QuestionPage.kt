/*
 * Shows one question as a frame with text and an optional image, and remembers the question's id.
 * setQuestion fills the view and sends taps anywhere on the container to the given callback.
 * isFollowupQuestion is set on its own, in any order relative to setQuestion, and together with
 * the stored id it decides what followupQuestionId returns.
 */
package de.landetro.gallalix.questions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.common.extensions.disableClickAccessibility
import de.landetro.common.extensions.loadUrlFitCenter
import de.landetro.gallalix.data.Question
import de.landetro.gallalix.databinding.ViewQuestionBinding

class QuestionPage : FrameLayout {
    private val binding: ViewQuestionBinding

    private var questionId: Int? = null
    var isFollowupQuestion: Boolean = false

    constructor(context: Context) : super(context) {
        binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setQuestion(question: Question, listener: () -> Unit) {
        with(binding) {
            questionId = question.id
            questionText.text = question.text.trim()
            questionText.requestFocus()
            questionText.disableClickAccessibility()
            // The image loads only for a non-null, non-empty URL; otherwise the image view is left
            // as it was.
            question.image?.let {
                if (it.isNotEmpty()) {
                    questionImage.loadUrlFitCenter(it)
                }
            }
            container.setOnClickListener {
                listener.invoke()
            }
        }
    }

    fun followupQuestionId(): Int? {
        // Null before setQuestion or when not a follow-up; for example, id 7 with
        // isFollowupQuestion true gives 7.
        return if (isFollowupQuestion) questionId else null
    }
}
