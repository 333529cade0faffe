package de.landetro.exercise.presentation

import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import app.analytics.AnalyticsHolder
import app.callbacks.ActivityInjector
import app.callbacks.ActivityViewModelSource
import app.callbacks.ExerciseArgs
import app.callbacks.ExerciseClickListener
import app.callbacks.ExerciseEventHandler
import app.callbacks.ExercisePageListener
import app.callbacks.ExercisePagerAdapter
import app.callbacks.ExerciseStartAction
import app.callbacks.ExerciseStateObserver
import app.callbacks.NextEvent
import app.callbacks.ObserverWrapper
import app.callbacks.PageInfo
import app.callbacks.PauseEvent
import app.callbacks.PlayEvent
import app.callbacks.PlayerEvent
import app.callbacks.PlayerViewModel
import app.callbacks.PlaybackListener
import app.callbacks.ResumeEvent
import app.callbacks.ViewBindingFactory
import app.consultation.ExerciseAnswersActivityArgs
import app.databinding.ExerciseBinding
import app.events.ExerciseClosedEvent
import app.events.ExerciseFinishedEvent
import app.discover.list.CategoryListAdapter
import app.exercise.ui.ExercisePageView
import app.injection.HiltActivityComponentManager
import app.logging.DebugLog
import app.model.PageInfoHolder
import app.scheduling.ScheduledHandle
import app.timer.TimerHandle
import app.tracking.AnalyticsLogger
import app.ui.NetworkAwareActivity
import app.util.ActivityUtils
import dagger.hilt.internal.GeneratedComponentManager
import de.landetro.android.LandetroApplication
import de.landetro.common.view.widget.ErrorView
import exercise.ui.AudioListener
import org.greenrobot.eventbus.EventBus

class ExerciseActivity : NetworkAwareActivity(), PlaybackListener, AudioListener,
    GeneratedComponentManager<Any> {

    var factoryHolder: com.google.gson.internal.f_2? = null

    @Volatile
    var componentManager: HiltActivityComponentManager? = null

    val componentLock = Object()
    var injected = false

    /**
     * Double-checked locking: the volatile field is read without the lock, and the manager is
     * created at most once under componentLock.
     */
    fun componentManager(): HiltActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = HiltActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ActivityUtils.createViewModelFactory(this, super.defaultViewModelProviderFactory)

    /**
     * This calls super.onCreate itself, so onCreate must not call it again. factoryHolder is only
     * set when the application is a GeneratedComponentManager, and its b is set to the creation
     * extras only when i() returns true.
     */
    fun initBase(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            factoryHolder = componentManager().savedStateHandleHolder()
            if (factoryHolder!!.i()) {
                factoryHolder!!.b = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * This runs super.onDestroy, then clears b so the holder no longer keeps the creation extras.
     */
    fun clearComponent() {
        super.onDestroy()
        factoryHolder?.let { it.b = null }
    }

    companion object {
        const val STABILITY = 0
    }

    init {
        // The listener fires during super.onCreate, which initBase calls first in onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    var timerHandle: TimerHandle? = null
    var audioContent: Uri? = null
    var resumed: Boolean = false

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the binding must only be read from one thread.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 0))

    val viewModelLazy: ViewModelLazy<PlayerViewModel> =
        ViewModelLazy(PlayerViewModel::class, ActivityViewModelSource(this, 1), ActivityViewModelSource(this, 0), ActivityViewModelSource(this, 2))

    val argsLazy = lazy(ExerciseStartAction(this, 0))

    val pagerAdapter = ExercisePagerAdapter(this, this)

    val startLazy = lazy(ExerciseStartAction(this, 2))

    val pageListener = ExercisePageListener(this, 0)

    val resultLauncher = com.bumptech.glide.d_2.E(this, ExerciseStateObserver(this, 3))

    val controlsHiddenConstraints = lazy(ExerciseStartAction(this, 3))

    val controlsShownConstraints = lazy(ExerciseStartAction(this, 4))

    val progressHiddenConstraints = lazy(ExerciseStartAction(this, 5))

    val progressShownConstraints = lazy(ExerciseStartAction(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        initBase(savedInstanceState)
        setContentView(binding().root)
        // Any non-empty courseId, exerciseType or openSource logs the full event with all four
        // values. With none of them, only exercise_id is sent.
        if (!exerciseArgs().courseId.isNullOrEmpty())
            AnalyticsLogger.logEvent("exercise_open", "exercise_id", exerciseArgs().exerciseId, "exercise_open_source", exerciseArgs().openSource, "exercise_type", exerciseArgs().exerciseType, "course_id", exerciseArgs().courseId)
        else if (!exerciseArgs().exerciseType.isNullOrEmpty())
            AnalyticsLogger.logEvent("exercise_open", "exercise_id", exerciseArgs().exerciseId, "exercise_open_source", exerciseArgs().openSource, "exercise_type", exerciseArgs().exerciseType, "course_id", exerciseArgs().courseId)
        else if (!exerciseArgs().openSource.isNullOrEmpty())
            AnalyticsLogger.logEvent("exercise_open", "exercise_id", exerciseArgs().exerciseId, "exercise_open_source", exerciseArgs().openSource, "exercise_type", exerciseArgs().exerciseType, "course_id", exerciseArgs().courseId)
        else
            AnalyticsLogger.logEvent("exercise_open", "exercise_id", exerciseArgs().exerciseId)

        com.bumptech.glide.d_2.z(this, ExerciseStartAction(this, 7))

        val binding = binding()

        val container: ConstraintLayout = binding.container

        com.bumptech.glide.c_2.c(container, exerciseArgs().backgroundColor)

        pagerAdapter.pages.add(ExercisePageView(pagerAdapter.host))
        pagerAdapter.refreshPages()

        val pager = binding.pager
        pager.adapter = pagerAdapter

        binding.close.setOnClickListener(ExerciseClickListener(this, 0))

        binding.back.setOnClickListener(ExerciseClickListener(this, 1))

        binding.error.setOnRetryListener(ExerciseStartAction(this, 1))

        DebugLog.log("open exercise")

        val args = playerViewModel()

        args.isCourseItem = exerciseArgs().isCourseItem
        args.stepLimit = exerciseArgs().stepLimit

        val exerciseId = exerciseArgs().exerciseId

        val courseId = exerciseArgs().courseId

        args.exerciseId = exerciseId

        // The running player belongs to another exercise, so it is stopped
        if (PlayerMediaService.isRunning) {
            // The ids compared here are the ones applyPageInfo records when an audio page starts.
            // A null courseId matches only another null courseId.
            if (PlayerMediaService.exerciseId != exerciseId || PlayerMediaService.courseId != courseId) {

                PlayerMediaService.position = -1

                args.stopPlayback.k(true)
            }
        }

        // With courseId "c1" and exerciseId "e2": "courses/c1/exercises/e2", or "exercises/e2"
        // without a course. For a course item: "courses/c1/e2", or just "e2".
        val exercise = if (!args.isCourseItem) {
            if (courseId != null) "courses/$courseId/exercises/$exerciseId" else "exercises/$exerciseId"
        } else {
            if (courseId != null) "courses/$courseId/$exerciseId" else exerciseId
        }

        args.path = exercise

        args.loadNext()

        args.page.observe(this, ObserverWrapper(0, ExerciseEventHandler(this, args, 3)))

        args.progress.observe(this, ObserverWrapper(0, ExerciseStateObserver(this, 4)))

        args.loading.observe(this, ObserverWrapper(0, ExerciseStateObserver(this, 0)))

        args.audioState.observe(this, ObserverWrapper(0, ExerciseEventHandler(args, this, 0)))

        args.error.observe(this, ObserverWrapper(0, ExerciseStateObserver(this, 1)))

        args.exercise.observe(this, ObserverWrapper(0, ExerciseStateObserver(this, 2)))

        args.stopPlayback.observe(this, ObserverWrapper(0, ExerciseEventHandler(args, this, 1)))

        args.completed.observe(this, ObserverWrapper(0, ExerciseEventHandler(this, args, 2)))

    }

    override fun onDestroy() {
        // The timer is cancelled before clearComponent, which also performs super.onDestroy.
        timerHandle?.cancel()
        clearComponent()
    }

    override fun onPause() {
        if (com.bumptech.glide.c_2.a(this)) {
            // An empty history leaves the position unchanged. Otherwise the position stores one
            // less than the last entry, so 3 becomes 2.
            playerViewModel().history.peekLast()?.let {
                PlayerMediaService.position = it.minus(1)
            }
        }
        // The page listener is attached only between onResume and onPause.
        binding().pager.removeOnPageChangeListener(pageListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val landetroApplication = application as LandetroApplication

        // The flag is cleared on every resume after this block, so this branch runs only on the
        // first resume after the app returned from the background.
        if (landetroApplication.wasInBackground == true) {
            if (playerViewModel().history.size != 0) {
                PlayerMediaService.position = -1
            }
            val page = binding().pager.currentItem
            val selected = playerViewModel().selectedPosition

            if (page < pagerAdapter.pages.size) {
                val category = pagerAdapter.pages[page].list.adapter as CategoryListAdapter?
                // 2131361911: view type of the audio item
                if (category != null && category.getViewTypeAt(selected) == 2131361911) {
                    // Depending on c_2.a(this), the player is resumed in place, or the progress is
                    // shown and the page is reloaded through refresh.
                    if (com.bumptech.glide.c_2.a(this)) {
                        sendEvent(ResumeEvent)
                    } else {
                        setProgressVisible(true)
                        refresh()
                    }
                }
            }
        }
        landetroApplication.wasInBackground = false
        binding().pager.addOnPageChangeListener(pageListener)
        val id = "exercise_detail_${exerciseArgs().exerciseId}"
        val analytics = AnalyticsHolder.getAnalytics()
        val bundle = Bundle()
        bundle.putString("screen_name", id)
        bundle.putString("screen_class", "ExerciseActivity")
        analytics.a(bundle, "screen_view")
    }

    fun finishInput(input: HashMap<String, Any>) {
        playerViewModel().input.putAll(input)
    }

    fun exerciseArgs(): ExerciseArgs = argsLazy.value as ExerciseArgs

    fun playerViewModel(): PlayerViewModel = viewModelLazy.value

    fun binding(): ExerciseBinding = bindingLazy.value as ExerciseBinding

    fun sendEvent(playerAction: PlayerEvent) {
        val args = playerViewModel()
        args.playerActions.send(playerAction)
    }

    fun onAction(action: PlayerEvent) {
        // Before a play request on an audio page, the selected audio item is reset unless
        // c_2.a(this) holds. The action is always sent afterwards.
        if (action == PlayEvent && !com.bumptech.glide.c_2.a(this)) {
            val page = binding().pager.currentItem
            val pageInfo = pagerAdapter.pages[page].getPageInfo()
            if (pageInfo != null && pageInfo.isAudio) {
                val current = binding().pager.currentItem
                val index = playerViewModel().selectedPosition
                val category = pagerAdapter.pages[current].list.adapter as CategoryListAdapter?
                if (category != null && category.getViewTypeAt(index) == 2131361911) {
                    category.resetItem(index)
                }
            }
        }
        sendEvent(action)
    }


    override fun refresh() {
        // While resumed is set, neither refresh nor release changes pages.
        if (resumed)
            return

        if (playerViewModel().history.isEmpty())
        {
            // With no history yet, refresh restarts from a single empty page, and the service
            // position moves one step forward before the reload.
            PlayerMediaService.position++
            cancelPending()
            pagerAdapter.clearPages()
            pagerAdapter.pages.add(ExercisePageView(pagerAdapter.host))
            pagerAdapter.refreshPages()

            playerViewModel().loadNext()
        }
        else {

            // History is non-empty here. A stepLimit of -1 means no limit, so a page is always
            // added; otherwise, with pageCount 5, pages are added while history holds 1 to 4
            // entries, and the exercise closes once it holds 5.
            val skipTo = playerViewModel().stepLimit
            if (skipTo == -1)
                advancePage()
            // With a step limit, pages are only added until the page count is reached
            else if (playerViewModel().stepLimit != -1 && playerViewModel().history.size <= playerViewModel().pageCount - 1)
                advancePage()
            else
                closeExercise()
        }
    }

    fun advancePage() {
        val pager = binding().pager

        // The page is added and the adapter refreshed before setCurrentItem, so index currentItem
        // + 1 already exists when the pager moves.
        pagerAdapter.pages.add(ExercisePageView(pagerAdapter.host))
        pagerAdapter.refreshPages()

        playerViewModel().loadNext()

        cancelPending()
        pager.setCurrentItem(pager.currentItem + 1)

        // The service is stopped and isRunning cleared before NextEvent is sent.
        if (com.bumptech.glide.c_2.a(this)) {
            stopService(intent)
            PlayerMediaService.isRunning = false
            playerViewModel().playerActions.send(NextEvent)
        }

        val page = pager.currentItem
        val pageInfo = pagerAdapter.pages[page].getPageInfo()
        pageInfo?.apply {
            applyPageInfo(this)
        }
    }

    override fun release() {
        val binding = binding()
        if (resumed) return
        playerViewModel().movingForward = false
        if (com.bumptech.glide.c_2.a(this)) {
            onAction(PauseEvent)
        }
        setControlsVisible(false)
        // Stepping back drops the last history entry, lowers the progress bar by one step, and
        // stores the page being left in lastPage before moving to the previous page.
        if (binding.pager.currentItem > 0) {
            if (!playerViewModel().history.isEmpty()) {
                playerViewModel().history.removeLast()
            }
            val progress: ProgressBar = binding.progress
            progress.progress = progress.progress.minus(1)
            val pager = binding.pager
            val button: ErrorView = binding.error
            com.bumptech.glide.c_2.M(button)
            lastPage = pager.currentItem
            cancelPending()
            pager.setCurrentItem(pager.currentItem - 1)
            val page = pager.currentItem
            val pageInfo = pagerAdapter.pages[page].getPageInfo()
            val pages = pagerAdapter.pages
            pageInfo?.apply {
                // After moving back, the selected item of the current page is reset when its view
                // type is video, audio or 2131362422.
                if (isVideo) {
                    val current = pager.currentItem
                    val index = playerViewModel().selectedPosition
                    val category = pages[current].list.adapter as CategoryListAdapter?
                    // 2131363042: view type of the video item
                    if (category != null && category.getViewTypeAt(index) == 2131363042) {
                        category.resetItem(index)
                    }
                }
                if (isAudio) {
                    val current = pager.currentItem
                    val index = playerViewModel().selectedPosition
                    val category = pages[current].list.adapter as CategoryListAdapter?
                    if (category != null && category.getViewTypeAt(index) == 2131361911) {
                        category.resetItem(index)
                    }
                }
                applyPageInfo(this)
            }
            val current = pager.currentItem
            val selected = playerViewModel().selectedPosition
            if (current < pages.size) {
                val adapter = pages[current].list.adapter as CategoryListAdapter?
                if (adapter != null && adapter.getViewTypeAt(selected) == 2131362422) {
                    val currentPage = pager.currentItem
                    val index = playerViewModel().selectedPosition
                    val category = pages[currentPage].list.adapter as CategoryListAdapter?
                    if (category != null && category.getViewTypeAt(index) == 2131362422) {
                        category.resetItem(index)
                    }
                }
            }
        } else {
            // On the first page there is no earlier page, so the service position steps back one
            // and the exercise reloads from a single page. For example, position 0 becomes -1 and
            // reloads, while -1 is left as it is and nothing happens.
            var position = PlayerMediaService.position
            if (position >= 0) {
                position--
                PlayerMediaService.position = position
                cancelPending()
                pagerAdapter.clearPages()
                pagerAdapter.pages.add(ExercisePageView(pagerAdapter.host))
                pagerAdapter.refreshPages()

                playerViewModel().loadNext()
            }
        }
    }

    /**
     * Playback is stopped and the position reset to -1 before the events are posted and the
     * activity finishes. The logged value is the index of the page the exercise was closed on.
     */
    fun closeExercise() {
        playerViewModel().stopPlayback.k(true)
        PlayerMediaService.position = -1
        AnalyticsLogger.logEvent("exercise_closed", "id", exerciseArgs().exerciseId, "value", binding().pager.currentItem.toString())
        EventBus.getDefault().post(ExerciseClosedEvent())
        EventBus.getDefault().post(ExerciseFinishedEvent())
        finish()
    }

    fun cancelPending() {
        // timerHandle is cleared after cancel, so a second call skips it. pendingHandle keeps its
        // reference and is cancelled again on every call.
        pendingHandle?.cancel()
        timerHandle?.cancel()
        timerHandle = null
    }

    var controlsVisible = false

    var pendingHandle: ScheduledHandle? = null

    fun setControlsVisible(visible: Boolean) {
        // An unchanged state returns early, so no transition starts. setProgressVisible has no
        // such check and animates on every call.
        if (visible == controlsVisible) return
        controlsVisible = visible
        TransitionManager.beginDelayedTransition(binding().container, null)
        ((if (visible) controlsShownConstraints else controlsHiddenConstraints).value as ConstraintSet).applyTo(binding().container)
    }

    var lastPage = 0

    fun applyPageInfo(pageInfo: PageInfo) {
        // An audio page records exerciseId and courseId on the service, and onCreate compares them
        // to decide whether a running player belongs to this exercise.
        if (pageInfo.isAudio) {
            val timer = PlayerMediaService.timer
            PlayerMediaService.exerciseId = exerciseArgs().exerciseId
            PlayerMediaService.courseId = exerciseArgs().courseId
            audioContent = pageInfo.audioContent
            PlayerMediaService.isRunning = true
        }
        else {
            // A non-audio page stops any running playback and shows the progress view meanwhile.
            if (PlayerMediaService.isRunning) {
                setProgressVisible(true)
                playerViewModel().stopPlayback.k(true)
            }
        }

        val binding = binding()

        val close: AppCompatImageView = binding.close
        com.bumptech.glide.c_2.d(pageInfo.accentColor, close)

        val progress: ProgressBar = binding.progress

        progress.progressDrawable = ContextCompat.getDrawable(this, pageInfo.progressDrawable)
        ActivityUtils.setProgressTint(progress, pageInfo.accentColor)
    }

    fun openExerciseAnswers(identifier: String) {
        val args = playerViewModel()
        val exercise = args.exercise.value as PageInfoHolder?

        com.bumptech.glide.c_2.S(ExerciseAnswersActivityArgs(
            exercise?.title(),
            identifier,
            exerciseArgs().exerciseId),
            this,
            null
        )
    }

    fun setProgressVisible(visible: Boolean) {
        TransitionManager.beginDelayedTransition(binding().container, null)
        ((if (visible) progressShownConstraints else progressHiddenConstraints).value as ConstraintSet).applyTo(binding().container)
    }
}
