/*
 * A FrameLayout that inflates its layout into itself and shows a question's title and answer
 * options in a RecyclerView with spacing. bindQuestion builds a new adapter on each call, fills it
 * from the question's detailed options and attaches it. Every answer item receives the current
 * value of answer, so that flag must be set before bindQuestion is called.
 */
package de.landetro.gallalix.questions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ViewQuestionAnswersBinding
import de.landetro.gallalix.R
import de.landetro.gallalix.data.QuestionAction
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl

class QuestionAnswersView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val answersSpacing by lazy { resources.getDimensionPixelSize(R.dimen.separator_margin_small) }

    /**
     * Passing true attaches the inflated layout to this FrameLayout as its children.
     */
    private val binding = ViewQuestionAnswersBinding
        .inflate(LayoutInflater.from(context), this, true)

    var listener: QuestionAnswersListener? = null

    /**
     * The value is copied into each AnswerItem at bind time, so changing it later has no effect
     * until the next bindQuestion.
     */
    var answer = false

    init {
        setupRecyclerView(binding.answersList)
    }

    private fun setupRecyclerView(listView: RecyclerView) {
        listView.itemAnimator = null
        listView.addItemDecoration(VerticalSpaceItemDecoration(answersSpacing, false, false))
    }

    fun bindQuestion(questionAction: QuestionAction, clickListener: ItemClickListener) {
        val answersList = binding.answersList
        // A new adapter on every bind replaces the previous one along with all of its items.
        val adapter = BaseListAdapter(GallalixTypeFactoryImpl(), clickListener, null)

        val detailedQuestion = questionAction.detailedQuestion

        // Without a detailed question, the title keeps whatever it showed before and the list gets
        // an empty adapter.
        if (detailedQuestion != null) {
            val title = binding.title
            title.setTextWithVisibility(detailedQuestion.title)

            adapter.submitList(detailedQuestion.options.map {
                AnswerItem(it, questionAction, answer, clickListener)
            })
        }

        answersList.adapter = adapter
    }
}
