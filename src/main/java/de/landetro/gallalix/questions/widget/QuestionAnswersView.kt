package de.landetro.gallalix.questions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.QuestionAnswersViewBinding
import com.bumptech.glide.c_2
import de.landetro.gallalix.R
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import app.gallalix.QuestionAction
import question.QuestionClickListener
import app.question.QuestionItem
import app.ui.VerticalSpacingItemDecoration
import viewholders.CategoryViewHolderFactory

class QuestionAnswersView : FrameLayout {

    /**
     * This is the only constructor, so the view must be created with attributes, for example from
     * a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val answersSpacing by lazy { resources.getDimensionPixelSize(R.dimen.separator_margin_small) }

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child. Declared
     * before init because initializers run in order and init reads the binding.
     */
    private val binding = QuestionAnswersViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    var listener: QuestionClickListener? = null

    /**
     * Read only in bindQuestion. Changing it later does not affect items that are already bound
     * until the next bind.
     */
    var answer = false

    init {
        setupRecyclerView(binding.answersList)
    }

    private fun setupRecyclerView(listView: RecyclerView) {
        listView.itemAnimator = null
        listView.addItemDecoration(VerticalSpacingItemDecoration(answersSpacing, false, false))
    }

    /**
     * Every call installs a fresh adapter. With no detailedQuestion the list is emptied and the
     * title is left as it was.
     */
    fun bindQuestion(questionAction: QuestionAction, clickListener: ClickListener) {
        val answersList = binding.answersList
        val adapter = CategoryListAdapter(CategoryViewHolderFactory(24), clickListener, null)

        val detailedQuestion = questionAction.detailedQuestion

        if (detailedQuestion != null) {
            val title = binding.title
            c_2.l0(title, detailedQuestion.title)

            adapter.submitList(detailedQuestion.options.map {
                QuestionItem(it, questionAction, answer)
            })
        }

        answersList.adapter = adapter
    }
}
