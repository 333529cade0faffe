/*
 * Runs the question flow as a pager with one QuestionPage per question of the shared
 * GallalixViewModel. The yes and no buttons answer the page on screen, either directly or through
 * an expandable answers panel. Answers go to viewModel.onAnswer, and follow-up questions are
 * inserted after the current page. Going back removes a follow-up page again, and every page
 * change reports progress to the host activity. The host must implement QuestionsListener:
 * onAttach enforces this and stores it before any view code uses it.
 */
package de.landetro.gallalix.questions

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.R
import de.landetro.gallalix.data.Question
import de.landetro.gallalix.data.QuestionAction
import de.landetro.gallalix.databinding.FragmentQuestionsBinding
import de.landetro.gallalix.gallalix.GallalixViewModel
import de.landetro.gallalix.questions.explanation.AlviTecActivityArgs
import de.landetro.gallalix.questions.widget.QuestionAnswersListener
import de.landetro.gallalix.questions.widget.QuestionPage
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
internal class QuestionsFragment : Hilt_QuestionsFragment(R.layout.fragment_questions), QuestionAnswersListener {

    val binding by viewBinding(FragmentQuestionsBinding::bind)
    /**
     * Scoped to the activity, so the question set and flags like yesClicked are shared with other
     * screens of the same activity.
     */
    val viewModel by activityViewModels<GallalixViewModel>()
    val questionAdapter = QuestionsPagerAdapter()
    /**
     * While true, goBack neither drops a follow-up nor steps back from a page past the first.
     */
    var answerLocked = false
    /**
     * Mirrors whether the answers panel is showing; only showAnswers writes it.
     */
    var expanded = false
    lateinit var listener: QuestionsListener

    /**
     * The answer is recorded for the page on screen before any navigation, since onAnswer needs
     * the current index. If the answer has a follow-up, it is inserted after the current page and
     * the pager then advances onto it. A follow-up that is already present is not added twice, but
     * the pager still advances. When the question list is null, nothing happens.
     */
    override fun goToNextQuestion(intensity: Int?, answer: Boolean, followupQuestion: Question?) {
        viewModel.questions.questions?.let { items ->
            val questionId = items[binding.questionsPager.currentItem].id
            viewModel.onAnswer(questionId, intensity, answer)
            if (expanded) showAnswers(false)
            followupQuestion
                ?.let { question ->
                    addFollowupQuestion(question)
                    goToNextQuestion()
                }
                ?: goToNextQuestion()
        }
    }

    /**
     * Logs a screen_view each time the fragment resumes, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "question")
        bundle.putString("screen_class", "QuestionsFragment")
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * Out-of-range indexes leave the buttons bound to the previous question, but progress is still
     * reported.
     */
    fun scrollToPage(index: Int, allowAnimation: Boolean) {
        binding.questionsPager.setCurrentItem(index, allowAnimation)
        viewModel.questions.questions?.getOrNull(index)?.let { bindAnswerButtons(it) }
        listener.setQuestionsProgress(index)
        // The correct option is offered from the second page on.
        listener.setupCorrect(index > 0)
    }

    /**
     * For example, with 3 pages and the pager on index 2, nextIndex is 3, so progress is set to 3
     * before navigating.
     */
    fun goToNextQuestion() {
        // Past the last page, the mood selector opens and the pager stays on the last page.
        val nextIndex = binding.questionsPager.currentItem + 1
        if (nextIndex < questionAdapter.count) {
            goToPage(nextIndex, true)
        } else {
            listener.setQuestionsProgress(nextIndex)
            findNavController().navigate(QuestionsFragmentDirections.actionQuestionsFragmentToAlsaviaFragment())
        }
    }

    override fun onAttach(context: Context) {
       super.onAttach(context)

        if (context !is QuestionsListener) {
            throw RuntimeException("$context must implement ${QuestionsListener::class.java.canonicalName}")
        }

        listener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view always starts with the panel closed.
        showAnswers(false)

        // Read before it is cleared below, so the delayed click still has the value.
        val didCompleteMood = viewModel.yesClicked
        context?.let { ctx ->
            FirebaseAnalyticsUtils.event(
                "questions",
                "title",
                (viewModel.questions.title ?: ""),
                "id",
                viewModel.questions.id.toString()
            )

            // An empty or null list binds no pages and no buttons and leaves yesClicked uncleared.
            viewModel.questions.questions?.let { items ->
                if (items.isEmpty()) return@let
                bindAnswerButtons(items[0])

                // There is one view per item, in item order, so the pager index selects the
                // matching item in goToNextQuestion.
                val views = ArrayList<QuestionPage>(items.size)
                for (i in items.indices) {
                    views.add(questionPage(ctx, items[i], false))
                }
                questionAdapter.setPagerViews(binding.questionsPager, views)

                // yesClicked is used once. Its answer is given 500 ms later and the value is then
                // cleared, so a recreated view does not repeat it.
                didCompleteMood?.let {
                    // performClick goes through the listener set by bindAnswerButtons for the
                    // first question, so a detailed question opens the panel rather than
                    // answering.
                    view.postDelayed({ (if (it) binding.yesButton else binding.noButton).performClick() }, 500)
                }
                viewModel.yesClicked = null
            }
        }

        with(viewModel) {
            // Each flag is reset to false before it is acted on, so a redelivered LiveData value
            // does not repeat the action.
            openPreviousQuestion.observe(viewLifecycleOwner) { if (it) { openPreviousQuestion.value = false; goBack() } }
            showExplanationPopup.observe(viewLifecycleOwner) {
                if (it) {
                    showExplanationPopup.value = false
                    // The explanation is about the question on screen.
                    questions.questions?.getOrNull(binding.questionsPager.currentItem)?.let { question ->
                        AlviTecActivityArgs(question).launch(requireContext())
                    }
                }
            }
        }
    }

    private fun questionPage(ctx: Context, question: Question, followup: Boolean) =
        QuestionPage(ctx).apply {
            isFollowupQuestion = followup
            setQuestion(question) { }
        }

    /**
     * The panel and the yes/no buttons are never visible at the same time.
     */
    private fun showAnswers(expanded: Boolean) {
        this.expanded = expanded
        binding.answers.isVisible = expanded
        binding.questionButtons.isVisible = !expanded
    }

    /**
     * value is true for the yes button and false for no. In the detailed case, the panel receives
     * this fragment as its QuestionAnswersListener.
     */
    fun configureAnswerButton(button: FontButton, answer: QuestionAction?, value: Boolean) {
        button.setOnClickListener {
            // A detailed question opens the answers panel instead of answering directly.
            if (answer?.detailedQuestion != null) {
                binding.answers.answer = value
                binding.answers.bindQuestion(answer, this)
                showAnswers(true)
            } else {
                goToNextQuestion(null, value, answer?.followupQuestion)
            }
        }
    }

    /**
     * The checks run in order: an open panel is only closed, and page 0 only rescrolls to itself,
     * which rebinds the buttons and resets progress. For example, leaving a follow-up at index 3
     * removes its question and view, lowers the progress maximum, and then shows index 2.
     */
    fun goBack() {
        FirebaseAnalyticsUtils.event("questions_correct_answer")
        val currentPosition = binding.questionsPager.currentItem
        if (expanded) {
            showAnswers(false)
        } else if (currentPosition == 0) {
            goToPage(0, false)
        } else if (!answerLocked) {
            // Leaving a follow-up page drops it, so it is asked again only if its answer leads
            // there again.
            questionAdapter.followupQuestionId(currentPosition)?.let { id ->
                viewModel.questions.removeQuestion(id)
                questionAdapter.removeQuestionView(currentPosition)
                listener.decreaseQuestionsProgressMax()
            }
            goToPage(currentPosition - 1, true)
        }
    }

    fun goToPage(index: Int, allowAnimation: Boolean) {
        scrollToPage(index, allowAnimation)
    }

    /**
     * The hasQuestion check prevents duplicates. The model inserts the question right after the
     * current page, and addQuestionView is given the pager and a page marked as follow-up. Nothing
     * happens while the fragment is detached.
     */
    fun addFollowupQuestion(question: Question) {
        context?.let { ctx ->
            if (!viewModel.questions.hasQuestion(question.id)) {
                listener.increaseQuestionsProgressMax()
                viewModel.questions.addQuestion(binding.questionsPager.currentItem + 1, question)
                questionAdapter.addQuestionView(binding.questionsPager, questionPage(ctx, question, true))
            }
        }
    }

    /**
     * Replaces both click listeners so they act on this question's actions, not on the previous
     * page's.
     */
    fun bindAnswerButtons(question: Question) {
        with(binding) {
            configureAnswerButton(yesButton, question.yesAction, true)
            configureAnswerButton(noButton, question.noAction, false)
        }
    }
}
