/*
 * Renders a question's title and its options as a spaced list, and forwards a tapped option to the
 * listener. setQuestion empties the list first. When the action has content, it sets the title,
 * fills the list with one row per option and installs a click handler. Taps are debounced and
 * report the option id, the current answer flag, and the action's text only when the option has a
 * follow-up.
 */
package de.landetro.android.feature.gallalix.questions.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.QuestionAnswersViewBinding
import de.landetro.android.R
import decoration.SpacingItemDecoration
import questionui.AnswerListener
import questionui.OptionItem
import utils.ResourceUtils
import utils.debounce
import utils.text
import adapters.ItemAdapter
import model.QuestionAction

/**
 * Display the possible answers during the questions flow.
 */
class QuestionAnswersView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = QuestionAnswersViewBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    private val adapter = ItemAdapter<OptionItem>()

    var listener: AnswerListener? = null
    var answer: Boolean = false

    private val answersSpacing by lazy {
        ResourceUtils.getDimensionPixelSize(context, R.dimen.gallalix_questions_answers_spacing)
    }

    init {
        setupList()
    }

    private fun setupList() {
        binding.list.apply {
            adapter = this@QuestionAnswersView.adapter
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(answersSpacing, false, false))
        }
    }

    fun setQuestion(questionAction: QuestionAction) {
        // If the action has no content, the list stays empty after this and the title keeps its
        // previous value.
        if (adapter.itemCount != 0) {
            adapter.clear()
        }

        questionAction.content?.apply {
            binding.title.text(title)
            adapter.setItems(options.map(::OptionItem))
            // The listener and the answer flag are read when a tap fires, not when the question is
            // set. Later changes to them therefore apply to rows already shown.
            adapter.setOnClickListener { _, _, item, _ ->
                val option = item.option
                debounce {
                    listener?.onAnswer(
                        option.id,
                        answer,
                        if (option.hasFollowUp) questionAction.text else null
                    )
                }
            }
        }
    }
}
