/*
 * Runs an exercise session in a ViewPager, one page per card. onCreate reads the intent arguments,
 * configures the view model, registers observers, adds one empty page and requests the session.
 * Each card from configureCard fills the newest page, and its colours are applied when that page
 * is on screen. The next button adds a page and requests another card; going back removes the last
 * page and the top card index. Audio cards start PlayerMediaService, whose static fields
 * (isRunning, exerciseId, courseId, exercisePageIndex) are state that this activity both reads and
 * writes.
 */
package de.landetro.exercise.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.backgroundHexColor
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.BottomNoteInputActivityArgs
import de.landetro.core.data.api.Result
import de.landetro.exercise.BuildConfig
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionProgress
import de.landetro.exercise.data.genericItems
import de.landetro.exercise.data.progressBarIntColor
import de.landetro.exercise.data.shareView
import de.landetro.exercise.databinding.ActivityExerciseBinding
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivityArgs
import de.landetro.exercise.presentation.widget.list.AudioExerciseListener
import de.landetro.playerservice.service.AudioPlayerState
import de.landetro.playerservice.service.PlayerMediaService
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

/**
 * Shows an exercise session card by card. Each card is one page of the pager; opening the next
 * page requests the next card from the session, the previous page goes back through the stack of
 * card indices the view model keeps.
 */
@AndroidEntryPoint
class ExerciseActivity : Hilt_ExerciseActivity(), ExerciseListener, AudioExerciseListener {

    /**
     * Created on first use when setContentView runs in onCreate; LazyThreadSafetyMode.NONE skips
     * locking, so the binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityExerciseBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ExerciseViewModel>()

    private val args by lazy { ExerciseActivityArgs.deserializeFrom(intent) }

    private val pagerAdapter by lazy { ExerciseAdapter(this, this) }

    /**
     * The player of a video card, released when the activity goes away.
     */
    private var player: ExoPlayer? = null

    /**
     * Adapter position of the multipicker waiting for the answer typed in BottomNoteInputActivity.
     */
    private var multipickerPosition = 0

    /**
     * Registered as a property because the Activity Result API requires registration before the
     * activity is started; every returned result, whatever its code, goes to userInputResult.
     */
    private val userInputLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.userInputResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The long event is sent when at least one of courseId, exerciseType or source is
        // non-empty, and the missing ones go out as empty strings; with only an exercise id, just
        // that id is logged.
        if (!args.courseId.isNullOrEmpty() || !args.exerciseType.isNullOrEmpty() || !args.source.isNullOrEmpty())
            FirebaseAnalyticsUtils.event("exercise_open", "exercise_id", args.id, "exercise_open_source", args.source.orEmpty(), "exercise_type", args.exerciseType.orEmpty(), "course_id", args.courseId.orEmpty())
        else
            FirebaseAnalyticsUtils.event("exercise_open", "exercise_id", args.id)

        // Colours the screen before the first card has loaded.
        args.firstCardBackground?.let { binding.container.backgroundHexColor(it) }

        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // pageInfo gives null for a page whose card has not arrived yet, and then nothing
                // is applied until showCard does it.
                pagerAdapter.pageInfo(position)?.let { applyPageInfo(it) }
            }
        })
        binding.close.setOnClickListener { closeExercise() }
        binding.fab.setOnClickListener { openNextPage() }
        binding.error.retry { viewModel.getSession() }

        viewModel.isPreview = args.isPreview
        viewModel.sessionId = args.exerciseSessionId
        // isPreview must be set before setPath, because it picks the path shape.
        viewModel.setPath(args.id, args.courseId)

        setObservers()
        viewModel.playerMediaServiceHandler()

        // The empty page must exist before getSession, because showCard writes into the last page,
        // found as count - 1.
        pagerAdapter.addView()
        viewModel.getSession()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtils.screen("exercise_detail_${args.id}", "ExerciseActivity")
    }

    override fun onDestroy() {
        // Released before super.onDestroy.
        player?.release()
        player = null
        super.onDestroy()
    }

    private fun setObservers() = with(viewModel) {
        configureCard.observe(this@ExerciseActivity) { showCard(it) }
        refreshProgress.observe(this@ExerciseActivity) { showProgress(it) }
        loadingState.observe(this@ExerciseActivity) { binding.loading.handleVisibility(it) }
        sessionError.observe(this@ExerciseActivity) {
            binding.loading.handleVisibility(false)
            binding.error.configure(it)
            binding.error.handleVisibility(true)
        }
        // The running player belongs to another exercise, so it is stopped
        stopAudioService.observe(this@ExerciseActivity) { if (it) stopAudio() }
        playerState.observe(this@ExerciseActivity) {
            // The state is routed to the card position that setupPlayer saved on the view model.
            pagerAdapter.handleAudioState(binding.pager.currentItem, adapterPosition, it)
        }
        userMultipickerInput.observe(this@ExerciseActivity) {
            // Uses the position saved in openUserMultipickerInput and the identifier kept on the
            // view model, since the input activity returns only the text.
            pagerAdapter.setUserMultipickerItem(binding.pager.currentItem, multipickerPosition, currentItemIdentifier, it)
        }
        finishResult.observe(this@ExerciseActivity) {
            binding.loading.handleVisibility(false)
            // Success and Empty both count as finished; an Error shows the error view, and any
            // other result only hides the loading indicator.
            if (it is Result.Success || it is Result.Empty) {
                refreshCourseWidget()
                refreshSnackWidget()
                closeExercise()
            } else if (it is Result.Error) {
                binding.error.configure(it.error)
                binding.error.handleVisibility(true)
            }
        }
    }

    /**
     * The card fills the last page, the one opened for it.
     */
    private fun showCard(card: SessionCard) {
        binding.loading.handleVisibility(false)
        binding.error.handleVisibility(false)
        // Right after onCreate the adapter holds one page, so cardIndex is 0 and isFirstPage is
        // true; after one openNextPage the count is 2 and the card goes to index 1.
        val cardIndex = pagerAdapter.count - 1
        val pageInfo = PageInfo(
            accentColor = card.accentColor(),
            progressDrawable = card.progressDrawable(),
            backgroundColor = card.backgroundColor,
            image = card.pageImage() ?: viewModel.pageImage.takeIf { card.isFullscreen() },
            hasInteraction = card.hasInteraction(),
            isFullscreen = card.isFullscreen(),
            isAudio = card.isAudio(),
            isVideo = card.isVideo(),
            audioContent = Uri.parse((System.getProperty("landetro.api_url") ?: BuildConfig.API_URL) + AUDIO_PATH + card.audioContent().orEmpty()),
            isFirstPage = cardIndex == 0,
        )
        pagerAdapter.configureView(cardIndex, card.genericItems(pageInfo, this, this), pageInfo)
        // Usually true, since openNextPage already moved the pager to the new page; if not,
        // onPageSelected applies it later.
        if (binding.pager.currentItem == cardIndex) applyPageInfo(pageInfo)
    }

    private fun showProgress(progress: SessionProgress) {
        // max is set first so that a progress above the old max is not clamped by the ProgressBar.
        binding.progress.max = progress.totalCards
        binding.progress.progress = progress.progress
    }

    private fun applyPageInfo(pageInfo: PageInfo) {
        binding.close.setColorFilter(pageInfo.accentColor)
        binding.progress.progressDrawable = ContextCompat.getDrawable(this, pageInfo.progressDrawable)
        binding.progress.progressBarIntColor(pageInfo.accentColor)
        // Pages with an interaction are left through the next button.
        handleNextButtonVisibility(pageInfo.hasInteraction)
        // A non-audio page stops any running playback.
        if (!pageInfo.isAudio && PlayerMediaService.isRunning) stopAudio()
    }

    override fun openNextPage() {
        // The last card finishes the exercise instead of loading another page.
        val progress = viewModel.refreshProgress.value
        // With totalCards 5 and progress 4, 4 >= 4 finishes the exercise; before any progress has
        // arrived the value is null and a page is added instead.
        if (progress != null && progress.progress >= progress.totalCards - 1) {
            finishExercise()
            return
        }
        // Set before getSession so the view model can tell a forward request apart from the first
        // load.
        viewModel.isNextOpened = true
        pagerAdapter.addView()
        // Moves onto the new, still empty page; it is filled when the next card arrives.
        binding.pager.currentItem = pagerAdapter.count - 1
        viewModel.getSession()
    }

    override fun openPreviousPage() {
        // On the first page there is no earlier page.
        if (binding.pager.currentItem == 0) return
        // The card of the page being left is dropped from the stack, so the next request loads the
        // card after the previous one again.
        if (!viewModel.indexStack.isEmpty()) viewModel.indexStack.removeLast()
        // The pager leaves the last page before that page is removed, so the removed page is never
        // the one shown.
        binding.pager.currentItem = binding.pager.currentItem - 1
        pagerAdapter.removeLastView()
        viewModel.refreshProgress.value?.let {
            // Progress goes back one and stops at zero: 3 becomes 2, 0 stays 0.
            viewModel.refreshProgress.value = it.copy(progress = maxOf(it.progress - 1, 0))
        }
    }

    override fun openAnswers(identifier: String) {
        // Passes the background of the most recently loaded card, which is null before any card
        // has arrived.
        ExerciseAnswersActivityArgs(viewModel.configureCard.value?.backgroundColor, identifier, args.id).launch(this)
    }

    override fun openUserMultipickerInput(adapterPosition: Int, itemIdentifier: String) {
        multipickerPosition = adapterPosition
        viewModel.currentItemIdentifier = itemIdentifier
        // The input screen is opened with two empty strings.
        BottomNoteInputActivityArgs("", "").requestLaunch(this, userInputLauncher)
    }

    override fun setFeedback(feedback: String) {
        viewModel.feedback = feedback
    }

    override fun setFeedbackRating(rating: Int) {
        viewModel.feedbackRating = rating
    }

    override fun setInput(input: HashMap<String, Any>) {
        viewModel.setInput(input)
    }

    override fun setPlayerInstance(player: ExoPlayer) {
        this.player = player
    }

    override fun finishExercise() {
        viewModel.finishExercise()
    }

    override fun handleNextButtonVisibility(show: Boolean) {
        binding.fab.handleVisibility(show)
    }

    override fun handleHeaderVisibility(show: Boolean) {
        binding.close.handleVisibility(show)
        binding.progress.handleVisibility(show)
    }

    override fun makeScreenshot(viewsToHide: List<View?>) {
        // The views are hidden only while the picture is taken.
        viewsToHide.forEach { it?.visibility = View.INVISIBLE }
        shareView(binding.container)
        viewsToHide.forEach { it?.visibility = View.VISIBLE }
    }

    override fun playerActionListener(action: AudioPlayerState) {
        viewModel.onUIEvent(action)
    }

    /**
     * An audio card records exerciseId and courseId on the service, and setPath compares them to
     * decide whether a running player belongs to this exercise.
     */
    override fun setupPlayer(position: Int, title: String?, text: String?) {
        // Saved before the early returns so that playerState still reaches this card when the
        // service is already playing.
        viewModel.adapterPosition = position
        // No configured current page means no playback is started.
        val pageInfo = pagerAdapter.pageInfo(binding.pager.currentItem) ?: return
        // Playback of this same exercise and course is kept running.
        if (PlayerMediaService.isRunning && PlayerMediaService.exerciseId == args.id && PlayerMediaService.courseId == args.courseId) return
        PlayerMediaService.exerciseId = args.id
        PlayerMediaService.courseId = args.courseId
        // Records the card index on top of the stack, or -1 when the stack is empty.
        PlayerMediaService.exercisePageIndex = viewModel.indexStack.peekLast() ?: -1
        viewModel.loadMediaItemData(pageInfo.audioContent, title.orEmpty(), text.orEmpty())
        startService(Intent(this, PlayerMediaService::class.java))
        // The shared flag is set right after the service is started, so later checks in this
        // activity see it as running.
        PlayerMediaService.isRunning = true
    }

    override fun updatePlayer(position: Int) {
        viewModel.onUIEvent(AudioPlayerState.UpdateProgress(position))
    }

    private fun stopAudio() {
        // The view model is told first, then the service is stopped and its stored page index
        // reset.
        viewModel.stopAudioService()
        stopService(Intent(this, PlayerMediaService::class.java))
        PlayerMediaService.resetExercisePageIndex()
    }

    /**
     * Playback is stopped before the activity finishes.
     */
    private fun closeExercise() {
        if (PlayerMediaService.isRunning) stopAudio()
        // The value is the pager index the user had reached when closing.
        FirebaseAnalyticsUtils.event("exercise_closed", "id", args.id, "value", binding.pager.currentItem.toString())
        finish()
    }
}
