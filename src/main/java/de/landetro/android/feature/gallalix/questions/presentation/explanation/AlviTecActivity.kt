/*
 * Shows a question's explanation text above a list of answer choices, and reports the chosen
 * answer to the presenter before closing. onCreate inflates the binding, wires the close button,
 * configures the list, inserts the text row, and then registers the answer click hook. The
 * question id and text come from the launching intent. Choosing an answer and pressing close both
 * finish the screen, and the presenter is detached in onDestroy.
 */
package de.landetro.android.feature.gallalix.questions.presentation.explanation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityQuestionExplanationBinding
import de.landetro.android.R
import de.landetro.android.feature.base.TransitionType
import decoration.SpacingItemDecoration
import explanationui.AnswerItem
import explanationui.TextItem
import utils.ResourceUtils
import items.AdapterItem
import adapters.ItemAdapter
import model.Answer
import javax.inject.Inject

/**
 * Show an explanation to a question.
 */
class AlviTecActivity : BaseGallalixActivity() {

    @Inject
    lateinit var presenter: AlviTecPresenter

    /**
     * No locking is needed because the binding is only reached from onCreate and the helpers it
     * calls on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuestionExplanationBinding.inflate(layoutInflater)
    }

    private val args: ExplanationArgs by lazy {
        ExplanationArgs.from(intent)
    }

    private val defaultText by lazy {
        getString(R.string.questions_explanation_default_text)
    }

    private val feedbackSpacing by lazy {
        ResourceUtils.getDimensionPixelSize(this, R.dimen.question_explanation_feedback_spacing)
    }

    /**
     * The adapter is created at construction, before onCreate. It therefore already exists when
     * setupRecyclerView attaches it and when showText inserts into it.
     */
    private val adapter = ItemAdapter<AdapterItem<out RecyclerView.ViewHolder>>().apply {
        addExtensions(listOf(
            AnswerItem(Answer.Top()),
            AnswerItem(Answer.High()),
            AnswerItem(Answer.Middle()),
            AnswerItem(Answer.Low()),
            AnswerItem(Answer.Bottom())
        ))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(feedbackSpacing, false, false))
            adapter = this@AlviTecActivity.adapter
        }
    }

    private fun setActionListener(action: (Answer) -> Unit) {
        adapter.addEventHook(AnswerItem.ClickListener(action))
    }

    private fun showText(text: String?) {
        // A null explanation falls back to the default string resource. The row goes in at index 0
        // so the text comes first in the list.
        val explanationText = text ?: defaultText
        adapter.add(0, TextItem(explanationText))
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.PUSH
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            closeButton.setOnClickListener(::onCloseClicked)
        }
        setupRecyclerView()
        showText(args.explanation.text)
        // The presenter call runs before finish. It receives the question id as a string, the
        // answer's value and its resolved title text.
        setActionListener { answer ->
            presenter.onAnswer(
                args.explanation.questionId.toString(),
                answer.value,
                getString(answer.title)
            )
            finish()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
