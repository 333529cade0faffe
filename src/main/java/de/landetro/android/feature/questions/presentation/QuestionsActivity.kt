/*
 * Shows a series of questions as pages in a pager and collects a Boolean answer for each, passing
 * every answer to the presenter with the current question's id. For each page, one choice button
 * records its answer directly and the other opens the weights view, which reports back through
 * onNextQuestion. Either path moves the pager on, and past the last page a result screen is
 * started for a result. The presenter's answered count drives automatic skipping past answered
 * pages, while the correct button and the back key step backwards. Questions come from the intent
 * or are loaded by the presenter on resume.
 */
package de.landetro.android.feature.questions.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.pager.PageMarginDecoration
import de.landetro.android.feature.gallalix.presentation.GallaLixNavigator
import de.landetro.android.feature.questions.model.Question
import de.landetro.android.feature.questions.model.Questions
import de.landetro.android.feature.questions.presentation.di.QuestionsComponent
import de.landetro.android.feature.questions.presentation.widget.QuestionCardView
import de.landetro.android.feature.questions.presentation.widget.WeightsView
import de.landetro.android.feature.tracking.Tracker
import de.landetro.android.util.DialogFactory
import de.landetro.android.util.QuestionAnimations
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.activity_questions.*
import java.util.Locale
import javax.inject.Inject

class QuestionsActivity : BaseActivity(), QuestionsContract.QuestionsView, WeightsView.NextQuestionListener {
    private val adapter: QuestionsAdapter = QuestionsAdapter()

    /**
     * Null until it is passed in the intent or delivered to showQuestions. Pager positions are
     * used as indexes into its items.
     */
    private var questions: Questions? = null
    /**
     * Cleared once a started activity returns, so the next onResume does not present the questions
     * again.
     */
    private var shouldReload = true
    /**
     * Read from the intent. It picks request code 422 over 411 and is passed into the result
     * screen's intent.
     */
    private var shouldSendImmediately: Boolean = false
    /**
     * Mirrors whether the correct button is shown. Back steps to the previous question only while
     * it is true.
     */
    private var answerRevealed: Boolean = false
    /**
     * Local copy of the presenter's count. Pages whose index is below it are skipped forward
     * automatically, and each step back from a page above 0 lowers it by one.
     */
    private var answeredCount: Int = 0

    @Inject
    lateinit var presenter: QuestionsPresenter

    // The button's tag holds the answer value it stands for
    private val answerClickListener = View.OnClickListener { view ->
        val isPositive = view.tag as Boolean
        // Type 0 marks a direct answer. onNextQuestion records it for the current page and moves
        // on.
        onNextQuestion(0, isPositive)
        setCorrectVisible(true)
    }

    /**
     * Wired to the other button. The answer goes to the weights view rather than the presenter,
     * and the choice buttons are swapped out for that view, which later reports through
     * onNextQuestion.
     */
    private val weightsClickListener = View.OnClickListener { view ->
        weightsView.setAnswer(view.tag as Boolean)
        setCorrectVisible(true)
        QuestionAnimations.hide(questionButtons)
        QuestionAnimations.animate(weightsView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                weightsView.visibility = View.VISIBLE
                scrollToBottom()
            }
        })
        // Scrolls once right away and again when the animation ends and the weights view is
        // visible.
        scrollToBottom()
    }

    /**
     * When isPositive is true, the positive button is green and answers directly, while the
     * negative one is red and opens the weights view. Otherwise the colors and roles swap.
     */
    private fun updateButtons(question: Question) {
        val positive = question.isPositive
        positiveButton.background = ContextCompat.getDrawable(this, if (positive) R.drawable.circle_button_green else R.drawable.circle_button_red)
        negativeButton.background = ContextCompat.getDrawable(this, if (positive) R.drawable.circle_button_red else R.drawable.circle_button_green)
        positiveButton.setOnClickListener(if (positive) answerClickListener else weightsClickListener)
        negativeButton.setOnClickListener(if (positive) weightsClickListener else answerClickListener)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
     */
    private fun setCorrectVisible(visible: Boolean) {
        answerRevealed = visible
        correct.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * If the weights view replaced the buttons, the buttons are animated back first. The page
     * changes only when that animation ends.
     */
    private fun navigateToPage(position: Int, smoothScroll: Boolean) {
        if (questionButtons.visibility != View.VISIBLE) {
            QuestionAnimations.hide(weightsView)
            QuestionAnimations.animate(questionButtons, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    questionButtons.visibility = View.VISIBLE
                    setPage(position, smoothScroll)
                }
            })
        } else {
            setPage(position, smoothScroll)
        }
    }

    /**
     * Only a smooth move changes the pager. With smoothScroll false nothing happens here, so
     * navigateToPage(x, false) just brings back the choice buttons. Reaching page 0 hides the
     * correct button.
     */
    private fun setPage(position: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            questionsPager.setCurrentItem(position, true)
            if (position == 0) {
                setCorrectVisible(false)
            }
        }
    }

    /**
     * Questions from the intent go to the presenter's restore before display. Without them, the
     * presenter is asked to load them.
     */
    private fun presentQuestions() {
        questions?.let {
            presenter.restore(it)
            showQuestions(it)
        } ?: presenter.loadQuestions()
    }

    private fun setupCorrectButton() {
        correct.applyTypeface(LandetroTypeface.TITLE)
        correct.setOnClickListener { goToPreviousQuestion() }
    }

    /**
     * Side padding with clipToPadding off lets neighbouring cards show at the edges. A header card
     * is added before the question cards that showQuestions sets later.
     */
    private fun setupPager() {
        val pageSpace = resources.getDimensionPixelSize(R.dimen.question_page_space)
        adapter.addHeaderView(QuestionCardView(this))
        questionsPager.apply {
            setScrollDurationFactor(6.0)
            clipToPadding = false
            setPadding(pageSpace, 0, pageSpace, 0)
            pageMargin = pageSpace
            setPageTransformer(true, PageMarginDecoration(pageSpace))
            adapter = this@QuestionsActivity.adapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Each selection recolors and rewires the buttons for that question. Through
                // advanceIfAllowed it may move straight on, which selects a page again.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    questions?.items?.let {
                        updateButtons(it[position])
                        advanceIfAllowed()
                    }
                }
            })
        }
    }

    /**
     * The tags are the Boolean answers that both click listeners read: the positive button gives
     * false and the negative one gives true.
     */
    private fun setupChoiceButtons() {
        positiveButton.apply {
            applyTypeface(LandetroTypeface.DEMI_BOLD)
            tag = false
        }
        negativeButton.apply {
            applyTypeface(LandetroTypeface.DEMI_BOLD)
            tag = true
        }
    }

    /**
     * Past the last page, the result screen is started with the presenter's result. Its reply
     * arrives in onActivityResult.
     */
    private fun goToNextOrFinish() {
        val current = questionsPager.currentItem
        if (current < adapter.count - 1) {
            navigateToPage(current + 1, true)
        } else {
            startActivityForResult(GallaLixNavigator.createIntent(this,
                    shouldSendImmediately, false, presenter.getResult()),
                    if (shouldSendImmediately) 422 else 411)
        }
    }

    /**
     * At page 0 it only restores the buttons and hides correct. Elsewhere it lowers answeredCount
     * so advanceIfAllowed does not skip forward again. If the buttons are showing, the pager moves
     * back one page. Otherwise the weights view is swapped back for the buttons and the page
     * stays.
     */
    private fun goToPreviousQuestion() {
        Tracker.getInstance().track("questions_correct_answer")

        val current = questionsPager.currentItem
        if (current == 0) {
            navigateToPage(0, false)
            setCorrectVisible(false)
        } else {
            answeredCount--
            navigateToPage(current - 1, questionButtons.visibility == View.VISIBLE)
        }
    }

    /**
     * Posted so the scroll runs after the pending layout pass.
     */
    private fun scrollToBottom() {
        viewContainer.apply {
            post {
                viewContainer.smoothScrollTo(0, viewContainer.bottom)
            }
        }
    }

    // Skips ahead over questions that were already answered
    private fun advanceIfAllowed() {
        // Page i counts as answered when i < answeredCount.
        if (questionsPager.currentItem < answeredCount) {
            goToNextOrFinish()
        }
    }

    private fun showExitDialog() {
        DialogFactory.exitDialog(this).show()
    }

    /**
     * The current pager position indexes items to find the question id. Nothing happens while
     * questions or items are null.
     */
    override fun onNextQuestion(type: Int, answer: Boolean) {
        questions?.let {
            it.items?.let {
                presenter.onAnswer(it[questionsPager.currentItem].id, type, answer)
                goToNextOrFinish()
            }
        }
    }

    /**
     * Expects at least one item, since the first one sets up the buttons. Each card is bound with
     * its list index before the whole list goes to the adapter.
     */
    override fun showQuestions(questions: Questions) {
        Tracker.getInstance().track("questions",
                "title", questions.title,
                "id", String.format(Locale.getDefault(), "%d", questions.id))

        this.questions = questions
        questions.items?.let { items ->
            updateButtons(items[0])
            adapter.setViews(questionsPager, ArrayList<View>(items.size).apply {
                for (i in items.indices) {
                    add(QuestionCardView(this@QuestionsActivity).apply {
                        bind(items[i], i)
                    })
                }
            })
        }
    }

    /**
     * Finishes with RESULT_OK, carrying the single extra under the given key.
     */
    override fun returnResult(extraKey: String, extra: Parcelable) {
        val intent = Intent().apply {
            putExtra(extraKey, extra)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * After 500 ms it moves one page forward, and from there onPageSelected and advanceIfAllowed
     * keep going. Example: a count of 3 from page 0 moves to 1, then 2, then 3, where 3 < 3 fails
     * and it stops. A count of 0 only stores the value.
     */
    override fun onAnsweredCountChanged(answeredCount: Int) {
        this.answeredCount = answeredCount
        if (answeredCount > 0) {
            Handler().postDelayed({
                setCorrectVisible(true)
                goToNextOrFinish()
            }, 500L)
        }
    }

    /**
     * The presenter is attached right after injection. onCreate calls this last, after the views
     * are set up.
     */
    override fun initComponent() {
        QuestionsComponent.builder()
                .activityModule(activityModule())
                .appComponent(appComponent())
                .build().inject(this)
        presenter.attachView(this)
    }

    /**
     * Clearing shouldReload stops the following onResume from presenting the questions again. The
     * presenter handles the returned data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shouldReload = false
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back steps to the previous question while correct is showing. Otherwise it shows the exit
     * dialog.
     */
    override fun onBackPressed() {
        if (answerRevealed) {
            goToPreviousQuestion()
        } else {
            showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions)
        // QUESTIONS_REQUEST is optional. Without it, questions stays null and is loaded in
        // onResume.
        intent.apply {
            if (hasExtra("QUESTIONS_REQUEST")) {
                questions = getParcelableExtra("QUESTIONS_REQUEST")
            }
            shouldSendImmediately = getBooleanExtra("SHOULD_SEND_IMMIDIATELY", false)
        }
        weightsView.setNextQuestionListener(this)
        setupCorrectButton()
        setupChoiceButtons()
        setupPager()
        initComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * onResume runs after onCreate, so the injected presenter is ready here.
     */
    override fun onResume() {
        super.onResume()
        if (shouldReload) {
            presentQuestions()
        }
    }
}
