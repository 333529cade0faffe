package de.landetro.onboarding.questionnaire

import analytics.AnalyticsLogger
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import de.landetro.common.view.customfont.FontButton
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingQuestionsBinding
import app.gallalix.Question
import app.gallalix.QuestionAction
import app.gallalix.Questions
import app.gallalix.SurveyAnswer
import onboarding.OnboardingViewModel
import questionnaire.ui.QuestionsPagerAdapter
import question.PageChangeListener
import app.question.QuestionView
import question.QuestionnaireListener

/**
 * Shows the onboarding questions one page at a time, stores each answer by question id, and goes
 * to the congrats screen after the last page.
 */
class OnboardingQuestionsFragment : BaseFragment(4), QuestionnaireListener {
    private val binding by d_2.K(this, FragmentOnboardingQuestionsBinding::bind)

    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val pagerAdapter = QuestionsPagerAdapter()

    private lateinit var questions: Questions

    private var expanded = false
    private var animating = false
    private var progress = 0

    private fun bindAnswerButton(button: FontButton, action: QuestionAction?) {
        // "false" marks a button that opens the explanation instead of answering, because its
        // action has a follow-up; every other button answers directly.
        button.setTestDescription(if (action != null && action.followUp != null) "false" else "true")
        if (action != null) {
            if (action.followUp != null) {
                c_2.t0(button) {
                    animateToPage(
                        position = binding.questionsPager.currentItem,
                        expanded = true,
                        reverse = false
                    )
                }
            } else {
                c_2.t0(button) {
                    // The tag holds the yes/no value, set in initializeBindings (yes = true, no =
                    // false); without it this cast fails.
                    onAnswerSelected(null, button.tag as Boolean, null)
                }
            }
        } else {
            c_2.t0(button) {
                onAnswerSelected(null, button.tag as Boolean, null)
            }
        }
    }

    private fun animateToPage(position: Int, expanded: Boolean, reverse: Boolean) {
        val views = binding
        // Taps are ignored while a transition runs; the listener below clears the flag when the
        // transition completes.
        if (animating) {
            return
        }
        this.expanded = expanded
        views.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Removed on first completion, so each call reacts to exactly one transition and
                // listeners don't pile up.
                motionLayout?.removeTransitionListener(this)
                animating = false
                // With reverse, the panel collapses first and the page changes only after that
                // motion ends.
                if (reverse) {
                    viewModel.readyToFinish = position != 0
                    updateProgress(++progress)
                    views.questionsPager.setCurrentItem(position, true)
                }
            }
        })
        animating = true
        if (expanded) {
            views.motionLayout.x()
        } else {
            views.motionLayout.y()
        }
        viewModel.answerExpanded.k(expanded)
    }

    private fun updateProgress(progress: Int) {
        val progressView = binding.progressIndicator
        // Marks the first `progress` dots as done; progress must not exceed the number of
        // indicator children.
        for (index in 0 until progress) {
            val child: View = progressView.getChildAt(index)
            child.isSelected = true
            child.alpha = 1.0f
        }
        binding.progressIndicator.setProgress(progress)

        // the navigation motion follows whether the questionnaire may be finished
        val readyToFinish = viewModel.readyToFinish
        binding.navigationMotionLayout.apply {
            if (readyToFinish) {
                x()
            } else {
                y()
            }
        }
    }

    override fun onAnswerSelected(answer: Int?, isYesAnswer: Boolean, question: Question?) {
        // With no question list, nothing is stored and the page stays put.
        questions.questions?.let { questions ->
            val questionId = questions[binding.questionsPager.currentItem].id
            val surveyAnswer = SurveyAnswer(
                questionId = questionId,
                answerId = answer,
                isYesAnswer = isYesAnswer
            )
            // Keyed by question id, so answering the same question again replaces the earlier
            // answer.
            viewModel.answerStore.answers[questionId] = surveyAnswer

            val position = binding.questionsPager.currentItem

            // With 5 pages, positions 0 to 3 move to the next page; position 4 goes to congrats.
            if (position < pagerAdapter.views.size - 1) {
                val nextPosition = position + 1

                // An open explanation is collapsed first; the page moves in the transition
                // listener.
                if (expanded) {
                    animateToPage(
                        position = nextPosition,
                        expanded = false,
                        reverse = true
                    )
                } else {
                    // nextPosition is at least 1 here, so this is always true.
                    viewModel.readyToFinish = nextPosition != 0
                    updateProgress(++progress)
                    binding.questionsPager.setCurrentItem(nextPosition, true)
                }
            } else {
                updateProgress(++progress)
                c_2.y(this).i(R.id.action_questions_to_congrats, null)
            }
        }
    }

    private fun bindAnswerButtons(question: Question) {
        bindAnswerButton(binding.yesButton, question.yesAction)
        bindAnswerButton(binding.noButton, question.noAction)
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

        initializeBindings()

        // Shows one placeholder page until setupPager swaps in the real question pages.
        setupStaticPager()
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        setupPager()

        bindViewModel()
    }

    private fun initializeBindings() {
        binding.listenerView.setListener(this)

        binding.noButton.tag = false
        binding.yesButton.tag = true

        binding.explanation.setOnClickListener {
            animateToPage(
                position = binding.questionsPager.currentItem,
                expanded = !expanded,
                reverse = false
            )
        }
    }

    private fun setupStaticPager() {
        val context = context ?: return

        pagerAdapter.views.add(QuestionView(context as ContextWrapper))
        pagerAdapter.notifyDataSetChanged()

        binding.questionsPager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(
                PageChangeListener(
                    { position ->
                        if (::questions.isInitialized) {
                            questions.questions?.get(position)?.let { question ->
                                bindAnswerButtons(question)
                            }
                        }
                    },
                    { }
                )
            )
        }
    }

    private fun setupPager() {
        // Without a loaded setup, the placeholder page stays.
        val setup = viewModel.questionnaireSetup ?: return
        val activity = activity ?: return
        questions = setup

        setup.questions?.let { questions ->
            bindAnswerButtons(questions[0])

            val views = ArrayList<QuestionView>(questions.size)
            for (index in 0 until questions.size) {
                val questionView = QuestionView(activity)
                questionView.bind(questions[index]) {
                    animateToPage(
                        position = binding.questionsPager.currentItem,
                        expanded = false,
                        reverse = false
                    )
                }
                views.add(questionView)
            }

            // The adapter is detached while its list is replaced, then attached again so the pager
            // rebuilds its pages from the new list.
            binding.questionsPager.adapter = null
            pagerAdapter.views = views
            binding.questionsPager.adapter = pagerAdapter
            pagerAdapter.notifyDataSetChanged()

            c_2.p0(binding.explanation)

            AnalyticsLogger.log("onboarding_question_screen_1")
        }
    }

    private fun bindViewModel() {
        viewModel.navigateNext.observe(viewLifecycleOwner) {
            c_2.y(this).i(
                when (it) {
                    // Only true leads to the gender decision; false or null leads to the birth
                    // decision.
                    true -> R.id.action_questions_to_genderDecision
                    else -> R.id.action_questions_to_birthDecision
                },
                null
            )
        }

        viewModel.consentAccepted.observe(viewLifecycleOwner) {
            c_2.y(this).i(R.id.action_questions_to_congrats, null)
        }

        // The explanation is hidden while the answer panel is expanded; null counts as collapsed.
        viewModel.answerExpanded.observe(viewLifecycleOwner) { isExpanded ->
            binding.explanation.isVisible = isExpanded != true
        }
    }
}
