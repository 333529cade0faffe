/*
 * Runs a step-by-step questionnaire in which each press of the next button adds a mood, emotion or
 * situation selection view to a scrolling container, fades it in and scrolls it to the top, and a
 * later press submits the collected answers. Selection callbacks from the widgets feed the
 * presenter and switch the next button between its states. Three global-layout listeners work
 * together: one records the content height, one sets the scroll view's bottom padding from each
 * new view's height, and one animates the scroll once the container is laid out. An intent flag
 * decides whether answers go to the presenter or back to the caller as an activity result.
 */
package de.landetro.android.feature.gallalix.presentation

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import de.landetro.android.AppIds.ViewIds
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.dimenToPixels
import de.landetro.android.feature.common.extensions.style
import de.landetro.android.feature.main.data.Feedback
import de.landetro.android.feature.landetro.data.Mood
import de.landetro.android.feature.gallalix.data.Emotion
import de.landetro.android.feature.gallalix.data.Situation
import de.landetro.android.feature.gallalix.presentation.di.DaggerGallalixComponent
import de.landetro.android.feature.gallalix.presentation.widget.EmotionSelectionView
import de.landetro.android.feature.gallalix.presentation.widget.MoodSelectionView
import de.landetro.android.feature.gallalix.presentation.widget.AlsaViaListener
import de.landetro.android.feature.gallalix.presentation.widget.AlsaViaView
import de.landetro.android.feature.gallalix.presentation.widget.GallalixButton
import de.landetro.android.feature.gallalix.presentation.widget.GallalixButtonState
import de.landetro.android.feature.gallalix.presentation.widget.GallalixListener
import de.landetro.android.feature.gallalix.presentation.widget.SituationSelectionView
import de.landetro.android.util.AnimateUtil
import de.landetro.android.util.dialog.alertSaveOnLeave
import de.landetro.core.style.LandetroTypeface
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for the selection widgets and for the
 * AlsaViaView placed in the layout.
 */
class GallalixActivity :
    BaseActivity(),
    GallalixContract.View,
    GallalixListener,
    AlsaViaListener {

    @Inject
    lateinit var presenter: GallalixPresenter

    /**
     * Subscription to throttled next-button clicks, created in onResume and disposed in onPause so
     * that clicks are not handled while paused.
     */
    private var clickDisposable: Disposable? = null

    /**
     * When false, which is the default, pressing back shows a leave dialog instead of closing; the
     * value is set from the intent.
     */
    private var canBeClosed = false

    /**
     * Chooses between submitting through the presenter and returning the answers to the caller; it
     * stays true when the extra is absent.
     */
    private var shouldSendImmediately = true

    /**
     * Current position in the flow; advanceStep acts on it and then moves it on with nextStep, and
     * the selection callbacks only touch the next button when it matches their own step.
     */
    private var step: GallalixStep = GallalixStep.MOOD

    // Height of the content area, known once it was laid out
    private var viewportHeight = 0

    /**
     * Lazy, so the dimension is read only on first use; it lowers the bottom padding and is also
     * the extra scroll past a view's top.
     */
    private val scrollOffset by lazy {
        dimenToPixels(R.dimen.gallalix_item_offset)
    }

    /**
     * Lower bound for the scroll view's bottom padding.
     */
    private val defaultScrollPadding by lazy {
        dimenToPixels(R.dimen.gallalix_scroll_view_default_padding)
    }

    /**
     * Sets up the presenter, restores answers passed in the intent and prepares the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallalix)
        // Must come before the intent handling below, because the lateinit presenter is only set
        // by injection.
        injectDependencies()

        // Missing extras fall back to sending immediately and to not closable; answers passed from
        // an earlier run are handed to the presenter to restore.
        intent.apply {
            shouldSendImmediately = getBooleanExtra("SHOULD_SEND_IMMIDIATELY", true)
            canBeClosed = getBooleanExtra("CAN_BE_CLOSED", false)
            if (hasExtra("ANSWERS_REQUEST")) {
                presenter.restoreAnswers(getParcelableExtra("ANSWERS_REQUEST"))
            }
        }

        // Runs after the extras are read, because it styles the close icon only when canBeClosed
        // is true.
        setupToolbar()
        // Starts waiting for the content area's height; until that layout pass happens,
        // viewportHeight stays 0.
        measureContentHeight()
        findViewById<AppCompatTextView>(ViewIds.alsaViaTitle).style(LandetroTypeface.TITLE)
        findViewById<AppCompatImageView>(ViewIds.close).setOnClickListener { finish() }
        // The AlsaViaView reports mood choices to this activity, which then reveals the next
        // button.
        findViewById<AlsaViaView>(ViewIds.alsaVia).setMoodSelectedListener(this)
    }

    override fun onBackPressed() {
        if (canBeClosed) {
            super.onBackPressed()
        } else {
            alertSaveOnLeave().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()

        // throttleFirst lets the first click through and drops any other click within 500 ms, so a
        // double tap advances only one step.
        clickDisposable = RxView.clicks(findViewById<GallalixButton>(ViewIds.next))
            .throttleFirst(500.toLong(), TimeUnit.MILLISECONDS)
            .subscribe {
                advanceStep()
            }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
        clickDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Initializes injection stuff.
     */
    override fun injectDependencies() {
        DaggerGallalixComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    private fun advanceStep() {
        // The view shown belongs to the current step, and any step not listed submits instead; the
        // step then advances and its button state is applied, so the button reflects what the next
        // press will do.
        when (step) {
            GallalixStep.MOOD -> showMoodStep()
            GallalixStep.EMOTIONS -> showEmotionStep()
            GallalixStep.SITUATIONS -> showSituationStep()
            else -> submitAnswers()
        }
        step = step.nextStep()
        findViewById<GallalixButton>(ViewIds.next).state = step.buttonState
    }

    private fun submitAnswers() {
        // Returned answers use the same ANSWERS_REQUEST key that the intent accepts, so a caller
        // can pass them back later to restore them.
        if (shouldSendImmediately) {
            presenter.submit()
        } else {
            finishWithResult("ANSWERS_REQUEST", presenter.answers)
        }
    }

    private fun showMoodStep() {
        MoodSelectionView(this).apply {
            setListener(this@GallalixActivity)
            addAnimatedView(this)
        }
    }

    private fun showEmotionStep() {
        EmotionSelectionView(this).apply {
            setListener(this@GallalixActivity)
            addAnimatedView(this)
        }
    }

    private fun showSituationStep() {
        SituationSelectionView(this).apply {
            setListener(this@GallalixActivity)
            addAnimatedView(this)
        }
    }

    /**
     * Alpha is set to zero before the view is attached, so it never shows at full opacity before
     * the fade, which AnimateUtil runs with a 750 ms duration.
     */
    private fun addAnimatedView(view: View) {
        view.alpha = 0f
        findViewById<LinearLayout>(ViewIds.container).addView(view)
        AnimateUtil.fadeInView(view)
            .setDuration(750)
        adjustScrollAfterLayout(view)
    }

    private fun adjustScrollAfterLayout(view: View, scrollToLast: Boolean = true) {
        // Since the view was just added we do not know its height yet so we can't really say
        // if we need to adjust the scroll padding to be able to scroll to the bottom.
        // That's why we ask the view (hint) to notify us once it was laid out as soon as we
        // have the view's height we adjust the scroll padding if necessary.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewHeight = view.height
                // A height of 0 means the view is not measured yet, so the listener stays
                // registered until a pass gives a real height and then removes itself. For
                // example, a viewport of 1200 px, a view of 400 px and an offset of 50 px give a
                // bottom padding of 750 px, enough room to scroll the view to the top.
                if (viewHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setScrollPadding(viewportHeight - viewHeight - scrollOffset,
                        scrollToLast)
                }
            }
        })
    }

    private fun setupToolbar() {
        // The close icon gets the default style only when closing is allowed.
        if (canBeClosed) {
            findViewById<AppCompatImageView>(ViewIds.close).style()
        }

        findViewById<TextView>(ViewIds.toolbarTitle).style(LandetroTypeface.TITLE)
        setTitleView(findViewById<TextView>(ViewIds.toolbarTitle))
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        // The title is shown through the styled toolbar TextView, so the action bar's own title is
        // hidden.
        setDisplayShowTitleEnabled(false)
        setDisplayHomeAsUpEnabled(false)
    }

    private fun measureContentHeight() {
        val content = findViewById<FrameLayout>(ViewIds.content)
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewportHeight = findViewById<FrameLayout>(ViewIds.content).height
                // Re-reads the height on each layout pass until it is positive, then unregisters;
                // a view added before that sees a viewportHeight of 0, which yields a negative
                // padding and so the default.
                if (viewportHeight > 0) {
                    val viewTreeObserver = findViewById<FrameLayout>(ViewIds.content).viewTreeObserver
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        content.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun showNextButton() {
        val next = findViewById<GallalixButton>(ViewIds.next)
        // Animates only when the button is hidden, so repeated mood selections do not replay the
        // show animation.
        if (next.visibility == View.GONE) {
            AnimateUtil.show(findViewById<GallalixButton>(ViewIds.next))
        }
    }

    /**
     * Manipulates the scroll padding of the bottom of the scroll view
     * to enable that the view can be scrolled to the top even when is's
     * not as high as the actual viewport (window).
     * If [height] is underneath [defaultScrollPadding] the scroll padding
     * is reset to the the smallest possible value [defaultScrollPadding].
     * @param height The bottom padding to apply
     * @param scrollToLast Whether it's necessary to adjust the scroll view so the last item is on top
     */
    private fun setScrollPadding(height: Int, scrollToLast: Boolean) {
        findViewById<NestedScrollView>(ViewIds.scrollView).apply {
            // Only the bottom padding changes: 750 px stays 750, while -80 or any value up to
            // defaultScrollPadding becomes defaultScrollPadding.
            setPadding(paddingLeft, paddingTop, paddingRight,
                if (height <= defaultScrollPadding) defaultScrollPadding else height)
        }
        if (scrollToLast) {
            scrollToLastView()
        }
    }

    private fun scrollToLastView() {
        // Waits for the container's next layout so the newest child has its final top, then
        // animates scrollY to that top plus scrollOffset over 750 ms; the listener removes itself
        // after one use.
        findViewById<LinearLayout>(ViewIds.container).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<LinearLayout>(ViewIds.container).height > 0) {
                    findViewById<LinearLayout>(ViewIds.container).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val last = findViewById<LinearLayout>(ViewIds.container).getChildAt(findViewById<LinearLayout>(ViewIds.container).childCount - 1)
                    ObjectAnimator
                        .ofInt(findViewById<NestedScrollView>(ViewIds.scrollView),
                            "scrollY", last.top + scrollOffset)
                        .setDuration(750)
                        .start()
                }
            }
        })
        // Forces a layout pass so the listener above fires even when nothing else would trigger
        // one.
        findViewById<LinearLayout>(ViewIds.container).requestLayout()
    }

    private fun updateNextButton(answersAmount: Int) {
        // Any selection shows continue and an empty one shows skip.
        findViewById<GallalixButton>(ViewIds.next).state =
            (if (answersAmount > 0) GallalixButtonState.CONTINUE else GallalixButtonState.SKIP)
    }

    /**
     * Finishes with the given [feedback] as result, or just finishes if there is none.
     * @param feedback The feedback to pass back.
     */
    override fun onFeedback(feedback: Feedback?) {
        // Null feedback finishes without setting a result.
        if (feedback != null) {
            finishWithResult("FEEDBACK_REQUEST", feedback)
        } else {
            finish()
        }
    }

    override fun onMoodSelected(mood: Mood, score: Int) {
        presenter.selectMood(mood.serverName())
        presenter.selectScore(score)

        // Reveals the button only while the flow is still on the mood step.
        if (step == GallalixStep.MOOD) {
            showNextButton()
        }
    }

    override fun onMoodsSelected(moods: String) {
        presenter.selectMoods(moods)
    }

    override fun onEmotionsSelected(emotions: ArrayList<Emotion>) {
        presenter.selectEmotions(emotions)

        // Changes the button only while the emotion step is current, so later edits leave the
        // later steps' button alone.
        if (step == GallalixStep.EMOTIONS) {
            updateNextButton(emotions.size)
        }
    }

    override fun onNoteEntered(note: String) {
        // Only the last container child is updated, and only if it is a situation view; the
        // padding is recomputed for its new height without scrolling.
        val lastView = findViewById<LinearLayout>(ViewIds.container).getChildAt(findViewById<LinearLayout>(ViewIds.container).childCount - 1)
        if (lastView is SituationSelectionView) {
            lastView.note = note
            adjustScrollAfterLayout(lastView, false)
        }
    }

    override fun onSituationsSelected(situations: ArrayList<Situation>) {
        presenter.selectSituations(situations)

        if (step == GallalixStep.SITUATIONS) {
            updateNextButton(situations.size)
        }
    }

    /**
     * Finishes the activity, passing the given result.
     * @param key The name of the value, which is later needed to get the info from the intent.
     * @param result The result to pass back.
     */
    private fun finishWithResult(key: String, result: Parcelable) {
        val intent = Intent()
        intent.putExtra(key, result)
        // Sets RESULT_OK with the value under the key, and finish follows at once.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
