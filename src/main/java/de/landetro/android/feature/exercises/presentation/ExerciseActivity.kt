/*
 * Runs one exercise as a pager of cards: a presenter loads content, and an audio service is driven
 * entirely through intents that carry action strings. On create, the presenter is attached and
 * told to load, and it answers through showCard, which builds an ExerciseItem, stores it in the
 * adapter at the current page and binds its audio and colours. Next, back and close clicks move
 * the pager, trim the presenter's items or finish the activity, and each page change first stops
 * the audio service. A scroll listener, registered in onResume and removed in onPause, sets
 * isTransitioning while the pager settles, and nextItem and goBack do nothing during that time.
 * When the user scrolls back, the listener compares against previousPage and refreshes the
 * adapter.
 */
package de.landetro.android.feature.exercises.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import cd.ExerciseBinding
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.android.LandetroApplication
import de.landetro.android.R
import ge.CardMapper
import ge.ExerciseCard
import ge.SessionProgress
import gd.FeedbackInputDialog
import gd.Logger
import gd.OnPageSelectedListener
import hd.applyBackground
import hd.captureView
import hd.getDimenPx
import hd.getDrawableCompat
import hd.hide
import hd.hideKeyboard
import hd.registerActivityResult
import hd.setProgressTint
import hd.setTint
import hd.show
import hd.start
import javax.inject.Inject
import le.ExerciseCallbacks
import le.ItemState
import tk.Analytics
import y4.p_2

/**
 * Implements the view, listener and callback interfaces, so the presenter, the pager and the card
 * views all call back into this one activity.
 */
@AndroidEntryPoint
class ExerciseActivity : AppCompatActivity(), ExerciseView, ExerciseListener, ExerciseCallbacks {

    /**
     * Hilt injects this during super.onCreate, so nothing may touch the presenter before that
     * call.
     */
    @Inject
    lateinit var presenter: ExercisePresenter

    /**
     * Skips locking; the binding is first created by setContentView in onCreate.
     */
    private val binding: ExerciseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ExerciseBinding.inflate(layoutInflater)
    }

    /**
     * Parsed from the launching intent on first access, which happens in onCreate.
     */
    private val args: ExerciseArgs by lazy { ExerciseArgs.fromIntent(intent) }
    /**
     * Set by onPlayerReady and released in onDestroy; stays null if no player is ever reported.
     */
    private var player: p_2? = null
    /**
     * Supplied through setHandler; all of its pending callbacks and messages are removed in
     * onDestroy.
     */
    private var handler: Handler? = null

    /**
     * True from SCROLL_STATE_SETTLING until SCROLL_STATE_IDLE.
     */
    private var isTransitioning = false

    /**
     * Written only in goToPreviousItem. Example: going back from page 3 to 2 stores 3, and because
     * 3 > 2 when the pager goes idle, the adapter is refreshed.
     */
    private var previousPage = 0

    /**
     * Created with the activity as its listener, before any view exists; setupPager attaches it to
     * the pager.
     */
    private val adapter = ExerciseAdapter(this)
    private val closeTopMargin: Int by lazy {
        getDimenPx(R.dimen.exercises_close_top_margin)
    }

    // constraint sets that move the next and close buttons in and out of view
    private val fabBottomConstraints: ConstraintSet by lazy {
        // Each set is a full snapshot of the container taken the first time it is used. Applying a
        // set therefore also returns the other button to where it was at that moment.
        ConstraintSet().apply {
            clone(binding.container)
            clear(R.id.fab, TOP)
            connect(R.id.fab, BOTTOM, PARENT_ID, BOTTOM)
        }
    }
    /**
     * Anchors the fab's top to the parent's bottom, which parks it just below the visible area.
     */
    private val fabTopConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.container)
            clear(R.id.fab, BOTTOM)
            connect(R.id.fab, TOP, PARENT_ID, BOTTOM)
        }
    }
    /**
     * Anchors the close button's bottom to the parent's top, with the margin added, which parks it
     * above the screen.
     */
    private val closeTopConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.container)
            clear(R.id.close, TOP)
            connect(R.id.close, BOTTOM, PARENT_ID, TOP)
            setMargin(R.id.close, BOTTOM, closeTopMargin)
        }
    }
    /**
     * Pins the close button inside the top edge, offset by the same margin that is used when it is
     * hidden.
     */
    private val closeBottomConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.container)
            clear(R.id.close, BOTTOM)
            setMargin(R.id.close, TOP, closeTopMargin)
            connect(R.id.close, TOP, PARENT_ID, TOP)
        }
    }

    /**
     * Receives the result of the input dialog opened in onUserInputRequested and passes it to the
     * presenter.
     */
    private val userInputLauncher = registerActivityResult {
        presenter.onUserInput(it)
    }

    /**
     * Only scroll states matter here; the dragging state leaves isTransitioning unchanged.
     */
    private val pageChangeListener = object : OnPageSelectedListener() {

        override fun onScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    // scrolled back
                    if (previousPage > binding.pager.currentItem) {
                        // refresh all items
                        adapter.refresh()
                    }
                    isTransitioning = false
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    isTransitioning = true
                }
            }
        }
    }

    /**
     * The view is attached first so that callbacks started by load have a target. The session id
     * is also set before initialize.
     */
    private fun initPresenter() {
        presenter.attachView(this)
        presenter.setSessionId(args.sessionId)
        presenter.initialize(args.exerciseId, args.courseId)
        presenter.load()
    }

    /**
     * The adapter is reset before the pager receives it, so the pager starts with no stale items.
     */
    private fun setupViews() {
        adapter.reset()
        binding.container.applyBackground(args.background)
        setupPager()

        binding.close.setOnClickListener(this::onCloseClicked)
        binding.next.setOnClickListener(this::onNextClicked)
    }

    private fun setupPager() {
        binding.pager.setListener(this)
        binding.pager.setAdapter(adapter)
    }

    /**
     * Asks the adapter whether the current page, given the presenter's item count, needs fresh
     * content.
     */
    private fun checkPendingRefresh() {
        if (adapter.shouldRefresh(binding.pager.currentItem, presenter.itemCount)) {
            requestRefresh()
        }
    }

    /**
     * Keeps the player so it can be released when the activity is destroyed.
     */
    override fun onPlayerReady(player: p_2) {
        this.player = player
    }

    /**
     * The listener is removed before pausing, so no scroll callbacks arrive while the activity is
     * in the background.
     */
    override fun onPause() {
        binding.pager.removeOnPageChangeListener(pageChangeListener)
        presenter.pause()
        super.onPause()
    }

    /**
     * A null flag counts as not pending. The flag is cleared after every resume, so one pending
     * refresh is checked only once.
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()
        val app = application as LandetroApplication
        if (app.isRefreshPending == true) {
            checkPendingRefresh()
        }
        app.isRefreshPending = false
        binding.pager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Passing null to removeCallbacksAndMessages drops everything queued on the handler.
     */
    override fun onDestroy() {
        presenter.detach()
        handler?.removeCallbacksAndMessages(null)
        player?.a()
        super.onDestroy()
    }

    /**
     * The layout is set before initPresenter because the presenter may call back into the views at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.track("exercise", "id", args.exerciseId)
        initPresenter()
        setupViews()

        Logger.log("open exercise")
    }

    override fun startPlayback() {
        startAudioAction("ACTION_START")
    }

    override fun pausePlayback() {
        startAudioAction("ACTION_PAUSE")
    }

    override fun stopAudioService() {
        stopService(Intent(this, AudioService::class.java))
    }

    override fun onInputSubmitted(input: HashMap<String, Any>) {
        presenter.submitInput(input)
    }

    /**
     * The max is set before the progress because a ProgressBar clamps progress to its max.
     * Example: moving from max 5 to max 10 with progress 7 would clamp to 5 if the order were
     * reversed.
     */
    override fun updateProgress(sessionProgress: SessionProgress) {
        if (binding.progress.max != sessionProgress.max) {
            binding.progress.max = sessionProgress.max
        }
        binding.progress.progress = sessionProgress.progress
    }

    /**
     * Starting the delayed transition before applyTo animates the constraint change instead of
     * jumping.
     */
    override fun setCloseButtonVisible(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.container)
        (if (visible) closeBottomConstraints else closeTopConstraints).applyTo(binding.container)
    }

    override fun setNextButtonVisible(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.container)
        (if (visible) fabBottomConstraints else fabTopConstraints).applyTo(binding.container)
    }

    /**
     * The order is reset, load, then page forward, all skipped while the pager is still settling.
     */
    override fun nextItem() {
        if (isTransitioning) return

        adapter.reset()
        presenter.load()
        goToNextItem()
    }

    /**
     * Online, the audio service gets a refresh action. Offline, the close button is shown and the
     * pager moves straight to the next item.
     */
    private fun requestRefresh() {
        if (isOnline()) {
            startAudioAction("ACTION_REFRESH")
        } else {
            setCloseButtonVisible(visible = true)
            nextItem()
        }
    }

    /**
     * Audio is stopped before the page changes. If the adapter has no item at the new page,
     * nothing is bound and the tint stays as it was.
     */
    private fun goToNextItem() {
        val pager = binding.pager

        stopAudioService()

        pager.currentItem = pager.currentItem + 1

        adapter.getItem(pager.currentItem)?.let {
            bindItem(it)
        }
    }

    /**
     * The item id is passed to both tint helpers, and its colour resource becomes the progress
     * drawable.
     */
    private fun bindItem(item: ExerciseItem) {
        if (item.hasAudio) {
            startAudio(item.audioUri)
        }

        binding.close.setTint(item.id)
        binding.progress.progressDrawable = getDrawableCompat(item.colorRes)
        binding.progress.setProgressTint(item.id)
    }

    /**
     * Sends a setup action with the exercise ids and the audio URI; playback itself is started
     * later by startPlayback.
     */
    private fun startAudio(uri: Uri) {
        val intent = Intent(this, AudioService::class.java)
        intent.action = "ACTION_SETUP"
        intent.putExtra("EXERCISE_ID_KEY", args.exerciseId)
        intent.putExtra("EXERCISE_COURSE_ID_KEY", args.courseId)
        intent.putExtra("AUDIO_URI_KEY", uri)

        start(intent)
    }

    /**
     * On the first page nothing happens. Otherwise the presenter's last item is dropped and the
     * progress goes down by one, to match the page that is removed.
     */
    override fun goBack() {
        if (isTransitioning) return

        if (binding.pager.currentItem > 0) {
            presenter.items.removeLast()
            binding.progress.progress--
            goToPreviousItem()
        }
    }

    private fun goToPreviousItem() {
        val pager = binding.pager
        previousPage = pager.currentItem

        stopAudioService()

        pager.currentItem = pager.currentItem - 1

        adapter.getItem(pager.currentItem)?.let {
            bindItem(it)
        }
    }

    override fun skipForward() {
        startAudioAction("ACTION_FORWARD")
    }

    override fun skipBackward() {
        startAudioAction("ACTION_BACKWARD")
    }

    /**
     * Forwards the new position as the NEW_POSITION extra of an update action.
     */
    override fun onPositionChanged(position: Int) {
        startAudioAction("ACTION_UPDATE", position)
    }

    /**
     * Updates the state on the current page only, at the given position within that card.
     */
    override fun onItemStateChanged(state: ItemState, position: Int) {
        adapter.updateState(binding.pager.currentItem, position, state)
    }

    /**
     * Also stores the position on the presenter. The notification image comes from the presenter
     * rather than from the arguments.
     */
    override fun onAudioNotificationSetup(position: Int, title: String?, text: String?) {
        presenter.position = position

        val intent = Intent(this, AudioService::class.java)
        intent.action = "ACTION_SETUP_NOTIFICATION"
        intent.putExtra("AUDIO_TITLE_KEY", title)
        intent.putExtra("AUDIO_TEXT_KEY", text)
        intent.putExtra("AUDIO_IMAGE_KEY", presenter.image)

        start(intent)
    }

    /**
     * Close, progress and the given views are shown only while the container is captured, and
     * afterwards all of them are hidden, including views that were visible before.
     */
    override fun hideViewsForTransition(viewsToHide: List<View>) {
        val viewsToShow = arrayListOf(binding.close, binding.progress).apply {
            addAll(viewsToHide)
        }

        // the views are toggled around capturing the container
        viewsToShow.setVisibility(visible = true)

        captureView(binding.container)

        viewsToShow.setVisibility(visible = false)
    }

    private fun Iterable<View>.setVisibility(visible: Boolean) {
        forEach {
            if (visible) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    override fun setHandler(handler: Handler) {
        this.handler = handler
    }

    /**
     * The position and identifier are stored on the presenter before the dialog opens, so
     * onUserInput can tell which field the result belongs to.
     */
    override fun onUserInputRequested(position: Int, itemIdentifier: String) {
        presenter.position = position
        presenter.itemIdentifier = itemIdentifier

        val hint = getString(R.string.exercises_user_input_hint)
        // The dialog opens with empty text and a hint from the resources.
        FeedbackInputDialog("", hint).show(this, userInputLauncher)
    }

    /**
     * The next button is shown again as soon as a text answer exists.
     */
    override fun onTextAnswered(position: Int, itemIdentifier: String, text: String) {
        setNextButtonVisible(true)
        adapter.setTextAnswer(binding.pager.currentItem, position, itemIdentifier, text)
    }

    override fun showCard(card: ExerciseCard) {
        // The audio URI is built by appending audioContent() to the base path as it is, without
        // encoding.
        val item = ExerciseItem(
            id = card.id,
            colorRes = card.colorRes,
            title = card.title,
            subtitle = card.text,
            hasNext = card.hasNext,
            isLast = card.isLast,
            hasAudio = card.hasAudio,
            audioUri = Uri.parse(
                "https://api.app.example/api/audio?path=" + card.audioContent()
            )
        )
        // The mapped card and its item are placed on the current page, which showCard therefore
        // fills in rather than adding a new page.
        adapter.setItem(binding.pager.currentItem, CardMapper.map(card, item, this, this), item)
        bindItem(item)
    }

    override fun onRatingChanged(rating: Int) {
        presenter.rate(rating)
    }

    override fun onFeedbackSubmitted(feedback: String) {
        presenter.submitFeedback(feedback)
    }

    /**
     * NEW_POSITION is only put when a position is given; by default it is left out.
     */
    private fun startAudioAction(action: String, position: Int? = null) {
        val intent = Intent(this, AudioService::class.java)
        intent.action = action
        position?.let {
            intent.putExtra("NEW_POSITION", it)
        }
        start(intent)
    }

    /**
     * The presenter is stopped only on the last card, while audio is stopped, the close is tracked
     * and the activity finishes every time.
     */
    private fun finishExercise() {
        if (isAtEnd()) {
            stopExercise()
        }

        stopAudioService()
        trackExerciseClosed()
        finish()
    }

    override fun stopExercise() {
        presenter.stop()
    }

    /**
     * Back steps one card back, and only on the first card does it leave the exercise.
     */
    override fun onBackPressed() {
        if (binding.pager.currentItem > 0) {
            goBack()
        } else {
            finishExercise()
        }
    }

    /**
     * On the last card, Next ends the exercise without changing page or hiding the button.
     */
    private fun onNextClicked(view: View) {
        hideKeyboard()

        if (isAtEnd()) {
            stopExercise()
        } else {
            setNextButtonVisible(visible = false)
            nextItem()
        }
    }

    private fun onCloseClicked(view: View) {
        finishExercise()
    }

    /**
     * Decided by the adapter from the current page and the presenter's item count.
     */
    private fun isAtEnd() = adapter.isLast(binding.pager.currentItem, presenter.itemCount)

    /**
     * The value sent is the index of the page the user closed on.
     */
    private fun trackExerciseClosed() {
        Analytics.track(
            "exercise_closed",
            "id", args.exerciseId,
            "value", binding.pager.currentItem.toString()
        )
    }
}
