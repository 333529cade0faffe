/*
 * The fragment pages through the questionnaire held by the activity-shared OnboardingViewModel. It
 * reports each yes or no answer to the view model and moves the pager forward. The answer buttons
 * are rebound for every page shown. A yes action with a detailed question opens the answers panel,
 * whose listener callback comes back into goToNextQuestion. Follow-up questions are added to both
 * the Questions model and the pager adapter, and removed from both when the user goes back, so the
 * two must stay in step. Back presses and closing the panel go through view model LiveData flags,
 * which the observers reset before acting.
 */
package de.landetro.onboarding.questionnaire

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.data.Question
import de.landetro.gallalix.data.QuestionAction
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.questions.QuestionsPagerAdapter
import de.landetro.gallalix.questions.widget.QuestionAnswersListener
import de.landetro.gallalix.questions.widget.QuestionPage
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingQuestionsBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

/**
 * Shows the onboarding questions one page at a time, stores each answer by question id, and goes
 * to the mood screen after the last page.
 */
@AndroidEntryPoint
class OnboardingQuestionsFragment : Hilt_OnboardingQuestionsFragment(R.layout.fragment_onboarding_questions),
    QuestionAnswersListener {
    private val binding: FragmentOnboardingQuestionsBinding by viewBinding(FragmentOnboardingQuestionsBinding::bind)

    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val pagerAdapter = QuestionsPagerAdapter()

    /**
     * Assigned only in setupPager, and only when the view model has a questionnaire;
     * toggleDetailAnswer checks isInitialized before reading it.
     */
    private lateinit var questions: Questions

    /**
     * Mirrors whether the answers panel is showing; showAnswers is the only writer.
     */
    private var expanded = false
    /**
     * Makes openMood navigate at most once per view; onViewCreated resets it.
     */
    private var finished = false

    /**
     * Each call replaces the click listener, so after rebinding the buttons act for the question
     * now on screen. The answer flag goes to the panel, so its callback later reports yes or no.
     */
    private fun bindAnswerButton(button: FontButton, action: QuestionAction?, answer: Boolean) {
        button.setOnClickListener {
            // A detailed question opens the answers panel instead of answering directly.
            if (action?.detailedQuestion != null) {
                binding.answers.answer = answer
                binding.answers.bindQuestion(action, this)
                showAnswers(true)
            } else {
                goToNextQuestion(null, answer, action?.followupQuestion)
            }
        }
    }

    /**
     * The answers panel and the yes/no buttons are never visible at the same time.
     */
    private fun showAnswers(expanded: Boolean) {
        this.expanded = expanded
        binding.answers.isVisible = expanded
        binding.questionButtons.isVisible = !expanded
    }

    /** The explanation toggles the detail answers of the question on screen. */
    private fun toggleDetailAnswer() {
        if (!::questions.isInitialized) return
        // Only the yes action is checked, the same one bindAnswerButtons uses to set
        // detailAnswerAvailable.
        val action = questions.questions?.get(binding.questionsPager.currentItem)?.yesAction
        // Closing goes through hideDetailAnswer, so the observer in onViewCreated resets the flag
        // and calls showAnswers(false).
        if (expanded || action?.detailedQuestion == null) {
            viewModel.hideDetailAnswer.value = true
        } else {
            binding.answers.answer = true
            binding.answers.bindQuestion(action, this)
            showAnswers(true)
        }
    }

    /** Back on a later question: an open detail answer closes first, else the previous question shows. */
    private fun goBack() {
        // Reached only from the back callback when currentItem > 0, so position - 1 is at least 0.
        val position = binding.questionsPager.currentItem
        // Leaving a follow-up page drops it, so it is asked again only if its answer leads there again.
        pagerAdapter.followupQuestionId(position)?.let { id ->
            questions.removeQuestion(id)
            pagerAdapter.removeQuestionView(position)
        }
        // Example: back from a follow-up on page 3 removes that page, moves the pager to page 2
        // and rebinds the buttons for items[2].
        binding.questionsPager.setCurrentItem(position - 1, true)
        questions.questions?.let { bindAnswerButtons(it[position - 1]) }
    }

    override fun goToNextQuestion(intensity: Int?, answer: Boolean, followupQuestion: Question?) {
        val items = questions.questions ?: return
        val position = binding.questionsPager.currentItem
        // The answer is stored under the id of the page on screen, before any follow-up insertion
        // shifts the positions.
        viewModel.onAnswer(items[position].id, intensity, answer)

        // A follow-up is inserted right after the current page, so the next page shown is that
        // follow-up.
        if (followupQuestion != null && !questions.hasQuestion(followupQuestion.id)) {
            questions.addQuestion(position + 1, followupQuestion)
            pagerAdapter.addQuestionView(binding.questionsPager, questionPage(followupQuestion, true))
        }

        if (expanded) showAnswers(false)

        val nextPosition = position + 1
        // Example: with 5 pages on position 4, nextPosition 5 is not below 5, so openMood runs. A
        // true needHandleInsets for the next position also ends the questions here.
        if (nextPosition < pagerAdapter.count && !viewModel.needHandleInsets(nextPosition)) {
            binding.questionsPager.setCurrentItem(nextPosition, true)
            bindAnswerButtons(items[nextPosition])
        } else {
            openMood()
        }
    }

    private fun openMood() {
        // Answering the last page again before navigation completes returns here and does nothing.
        if (finished) return
        finished = true
        viewModel.setProgressbar()
        findNavController().navigate(
            OnboardingQuestionsFragmentDirections.actionOnboardingQuestionsFragmentToOnboardingAlsaviaFragment()
        )
    }

    private fun bindAnswerButtons(question: Question) {
        bindAnswerButton(binding.yesButton, question.yesAction, true)
        bindAnswerButton(binding.noButton, question.noAction, false)
        // The detailAnswerAvailable observer turns this into the visibility of the explanation.
        viewModel.detailAnswerAvailable.value = question.yesAction?.detailedQuestion != null
    }

    private fun questionPage(question: Question, followup: Boolean) =
        QuestionPage(requireContext()).apply {
            isFollowupQuestion = followup
            // Pages built here close the detail panel through the same flag that the explanation
            // and back press use.
            setQuestion(question) { viewModel.hideDetailAnswer.value = true }
        }

    override fun onResume() {
        super.onResume()

        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "onboarding_question")
            param("screen_class", "OnboardingQuestionsFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared when the view is recreated, such as on returning to this screen, so openMood can
        // navigate again.
        finished = false
        showAnswers(false)
        binding.explanation.setOnClickListener { toggleDetailAnswer() }
        setupPager()

        with(viewModel) {
            // The explanation shows where the question on screen has detail answers.
            detailAnswerAvailable.observe(viewLifecycleOwner) { binding.explanation.isVisible = it }
            // Each flag is reset before it is acted on, so a stored value does not fire again when
            // the observers re-attach.
            hideDetailAnswer.observe(viewLifecycleOwner) { if (it) { hideDetailAnswer.value = false; showAnswers(false) } }
            openPreviousQuestion.observe(viewLifecycleOwner) { if (it != null) { openPreviousQuestion.value = null; goBack() } }
        }
        // Order matters: an open panel closes first, then the previous page shows. On the first
        // page the callback disables itself and re-dispatches, so the next handler or the default
        // back handling runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            when {
                expanded -> viewModel.hideDetailAnswer.value = true
                binding.questionsPager.currentItem > 0 -> viewModel.openPreviousQuestion.value = Unit
                else -> { isEnabled = false; requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    private fun setupPager() {
        // Without loaded questions, the pager stays empty.
        val setup = viewModel.questionnaire ?: return
        questions = setup

        setup.questions?.let { items ->
            if (items.isEmpty()) return
            bindAnswerButtons(items[0])

            // The pages are built once from the loaded list; follow-up pages are added later by
            // goToNextQuestion.
            pagerAdapter.setPagerViews(
                binding.questionsPager,
                items.map { questionPage(it, false) }.toMutableList()
            )

            FirebaseAnalyticsUtils.event("onboarding_question_screen_1")
        }
    }
}
