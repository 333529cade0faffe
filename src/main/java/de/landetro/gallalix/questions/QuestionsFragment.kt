package de.landetro.gallalix.questions

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.clinic.BaseFragment
import callbacks.CallbackObserver
import app.callbacks.UiActionFunction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import de.landetro.common.view.customfont.FontButton
import de.landetro.gallalix.R
import de.landetro.gallalix.gallalix.GallalixActivity
import logging.AnalyticsLogger
import java.util.Locale
import app.gallalix.Question
import app.gallalix.QuestionAction
import app.gallalix.SurveyAnswer
import app.mood.MoodCheckViewModel
import paging.PagerStateCallback
import question.QuestionAnswerListener
import question.QuestionPageListener
import app.question.QuestionView
import questionnaire.DelayedAction
import questionnaire.ui.QuestionAnswerAction
import questionnaire.ui.QuestionsBinder
import questionnaire.QuestionsCallback
import questionnaire.QuestionsListener
import questionnaire.ui.QuestionsPagerAdapter
import questionnaire.ui.QuestionsTransitionListener

internal class QuestionsFragment : Hilt_QuestionsFragment(24), QuestionAnswerListener {

    val binding by d_2.K(this, QuestionsBinder.BINDER)
    val viewModel by activityViewModels<MoodCheckViewModel>()
    val questionAdapter = QuestionsPagerAdapter()
    var pendingFollowupId: Int? = null
    var answerLocked = false
    var transitionRunning = false
    var useMotionTransition = false
    lateinit var listener: QuestionsListener

    override fun onAnswer(option: Int?, answer: Boolean, detailedQuestion: Question?) {
        // If there are no items, the answer is neither recorded nor followed by a page change.
        viewModel.getQuestions().items?.let { items ->
            val questionId = items[binding.questionsPager.currentItem].id
            viewModel.pendingItems.answers.put(
                questionId,
                SurveyAnswer(
                    questionId = questionId,
                    detailedOption = option,
                    answer = answer,
                )
            )
            // A follow-up is inserted right after the current page before advancing, so the next
            // page shown is that follow-up.
            detailedQuestion
                ?.let { question ->
                    addFollowupQuestion(question)
                    goToNextQuestion()
                }
                ?: goToNextQuestion()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isNoteVisible.k(false)
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "question")
        bundle.putString("screen_class", "QuestionsFragment")
        analytics.logEvent("screen_view", bundle)
    }
    
    fun scrollToPage(index: Int, allowAnimation: Boolean) {
        // With allowAnimation false, the pager does not move at all.
        if (allowAnimation) {
            binding.questionsPager.setCurrentItem(index, true)
            if (index == 0) {
                (listener as GallalixActivity).animateCorrectButton(false)
            }
        }
    }

    fun animateToPage(index: Int, forward: Boolean, allowAnimation: Boolean) {
        // Calls made while transitionRunning is set are ignored.
        if (!transitionRunning) {
            // A forward run leaves useMotionTransition true, so the next goToPage plays the
            // reverse transition. A reverse run clears it, which returns navigation to plain pager
            // scrolling.
            useMotionTransition = forward
            binding.motionLayout.addTransitionListener(
                QuestionsTransitionListener(allowAnimation, this, index, binding, 0)
            )
            transitionRunning = true

            if (forward) {
                binding.motionLayout.x()
            } else {
                binding.motionLayout.y()
            }
        }
    }

    fun goToNextQuestion() {
        // Past the last page, the help screen opens, the pager stays on the last page and saving
        // is enabled.
        val nextIndex = binding.questionsPager.currentItem + 1
        if (nextIndex < questionAdapter.views.size) {
            goToPage(nextIndex, true)
        } else {
            c_2.y(this).i(R.id.action_to_help, null)
            goToPage(nextIndex - 1, !useMotionTransition)
            viewModel.isSaveEnabled.k(true)
        }
    }

    override fun onAttach(context: Context) {
       super.onAttach(context)

        // The host activity must implement QuestionsListener, or attaching fails.
        if (context !is QuestionsListener) {
            val KT_KLASS = QuestionsListener::class.java.canonicalName
            throw RuntimeException("$context must implement $KT_KLASS")
        }

        listener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.questionsProgress.setListener(this)

        with(binding) {
            noButton.tag = false
            yesButton.tag = true

            // A single empty page is shown until the real question views replace it below.
            context?.let {
                val questionView = QuestionView(it)
                questionAdapter.views.add(questionView)
                questionAdapter.notifyDataSetChanged()

                with(questionsPager) {
                    adapter = questionAdapter
                    b(
                        QuestionPageListener(
                            QuestionsCallback(this@QuestionsFragment, 2),
                            PagerStateCallback(this@QuestionsFragment, 6, this)
                        )
                    )
                }
            }
        }

        val didCompleteMood = viewModel.isDone
        context?.let { ctx ->
            AnalyticsLogger.logEventWithParams(
                "questions", arrayOf(
                    "title",
                    (viewModel.getQuestions().title ?: ""),
                    "id",
                    String.format(Locale.ROOT, "%d", viewModel.getQuestions().id)
                )
            )

            viewModel.getQuestions().items?.let { items ->
                bindAnswerButtons(items[0])

                // There is one view per item, in item order, so the pager index selects the
                // matching item in onAnswer.
                val views = ArrayList<QuestionView>(items.size)
                for (i in items.indices) {
                    val questionView = QuestionView(ctx)
                    questionView.bind(items[i]) { option, answer, followup ->
                        onAnswer(option, answer, followup)
                    }
                    views.add(questionView)
                }

                // isDone is used once. Its action runs 500 ms later and the value is then cleared,
                // so a recreated view does not repeat it.
                didCompleteMood?.let {
                    AnalyticsLogger.runDelayed(DelayedAction(this, it), 500)
                }

                with(binding.questionsPager) {
                    // The new views are set while the adapter is detached, and the pager is then
                    // given the adapter again.
                    adapter = null
                    questionAdapter.views = views
                    adapter = questionAdapter
                    questionAdapter.notifyDataSetChanged()
                }

                viewModel.isDone = null
            }
        }

        with(viewModel) {
            isNoteVisible.observe(viewLifecycleOwner, CallbackObserver(27, QuestionsCallback(this@QuestionsFragment, 0)))
            isReminderSet.observe(viewLifecycleOwner, CallbackObserver(27, QuestionsCallback(this@QuestionsFragment, 1)))
        }
    }

    fun configureAnswerButton(button: FontButton, answer: QuestionAction?) {
        // This is "false" only when the action leads to a detailed question. A null action gives
        // "true".
        button.setTestDescription(if (answer != null && answer.detailedQuestion != null) "false" else "true")

        if (answer != null) {
            when (answer.detailedQuestion != null) {
                false -> c_2.t0(button, QuestionAnswerAction(this, answer, button))
                else -> c_2.t0(button, QuestionAnswerAction(this, button, answer))
            }
        } else {
            c_2.t0(button, UiActionFunction(this, 12, button))
        }
    }

    fun goBack() {
        AnalyticsLogger.logEvent("questions_correct_answer")
        val currentPosition = binding.questionsPager.currentItem
        // On the first page, going back stays on page 0. Elsewhere, answerLocked blocks the step
        // back.
        if (currentPosition == 0) {
            goToPage(0, false)
            (listener as GallalixActivity).animateCorrectButton(false)
        } else if (!answerLocked) {
            val prevView = questionAdapter.views[currentPosition] as QuestionView
            // Leaving a follow-up page stores its question id. Leaving an ordinary page clears it.
            pendingFollowupId = if (prevView.followupQuestion) prevView.questionId else null
            goToPage(currentPosition - 1, !useMotionTransition)
        }

        viewModel.isReminderSet.k(false)
    }

    fun goToPage(index: Int, allowAnimation: Boolean) {
        if (useMotionTransition) animateToPage(index, false, allowAnimation)
        else scrollToPage(index, allowAnimation)
    }

    fun addFollowupQuestion(question: Question) {
        context?.let { ctx ->
            if (!viewModel.getQuestions().containsQuestion(question.id)) {
                val progressBar = (listener as GallalixActivity).binding.progressBar
                progressBar.max = progressBar.max + 1
                viewModel.getQuestions().insertQuestion(binding.questionsPager.currentItem + 1, question)
                QuestionView(ctx).also {
                    it.followupQuestion = true
                    it.bind(question) { option, answer, followup ->
                        onAnswer(option, answer, followup)
                    }
                    questionAdapter.views.add(binding.questionsPager.currentItem + 1, it)
                    questionAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun bindAnswerButtons(question: Question) {
        with(binding) {
            configureAnswerButton(yesButton, question.yesAction)
            configureAnswerButton(noButton, question.noAction)
        }
    }
}
