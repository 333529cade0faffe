/*
 * Drives an exercise session screen: it loads session cards from the repository, keeps a history
 * of card indices, collects user answers for the next request and finishes the session, while
 * relaying audio-player state between the player service and the UI. `setPath` (with `isPreview`
 * already set) must run before `getSession` or `finishExercise`, since both use the path and
 * exercise id it stores. A received card goes `getSession` → `handleExerciseSession` →
 * `showSessionItems`, which records its index and publishes it through `configureCard`. Player
 * states collected in `playerMediaServiceHandler` are posted on the default EventBus and come back
 * through `onAudioState` into `playerState`. Static fields on `PlayerMediaService` (page index,
 * running flag, progress, exercise and course ids) are shared with the player service.
 */
package de.landetro.exercise.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import de.landetro.common.model.RefreshCourse
import de.landetro.common.model.RefreshSnack
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.exercise.data.FinishSessionRequest
import de.landetro.exercise.data.Session
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionProgress
import de.landetro.exercise.data.SessionRequest
import de.landetro.exercise.data.repository.ExerciseRepository
import de.landetro.exercise.presentation.widget.list.PickerAnswer
import de.landetro.playerservice.service.AudioPlayerState
import de.landetro.playerservice.service.MediaState
import de.landetro.playerservice.service.PlayerMediaService
import de.landetro.playerservice.service.PlayerMediaServiceHandler
import java.util.ArrayDeque
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExerciseViewModel @Inject constructor(
    private val mediaServiceHandler: PlayerMediaServiceHandler,
    private val repository: ExerciseRepository
) : ViewModel(){

    /**
     * Only `playerMediaServiceHandler` changes this, switching between Initial and Ready as media
     * states arrive.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Initial)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the duration of the last Ready media state, in the same unit as progress values;
     * `checkAudioProgress` compares against it.
     */
    internal var duration = 0

    /**
     * The check keeps the instance registered at most once; `onCleared` undoes the registration.
     */
    init {
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    var feedbackRating: Int? = null
    var feedback: String = ""
    var currentItemIdentifier: String = ""
    val userMultipickerInput = MutableLiveData<String>()
    val configureCard = MutableLiveData<SessionCard>()
    val refreshProgress = MutableLiveData<SessionProgress>()
    val stopAudioService = MutableLiveData<Boolean>()
    val playerState = MutableLiveData<AudioPlayerState>()
    val sessionError = MutableLiveData<ErrorType>()
    val loadingState = MutableLiveData<Boolean>()
    val finishResult = MutableLiveData<Result<BaseResponse>>()
    var isPreview = false
    var isNextOpened = false
    var pageImage: String? = null

    /**
     * value of the total cards in the session
     */
    var totalCard: Int = 0

    /**
     * Current fragment index
     */
    var adapterPosition: Int = 0

    var sessionId: Int? = null
    private var exerciseId = ""
    private var path = ""
    /**
     * Answers merged by `setInput`, sent with the next session request and cleared once the next
     * card arrives.
     */
    private var input = HashMap<String, Any>()

    /**
     * History of card indices; the last non -1 entry is the index sent with the next session
     * request.
     */
    val indexStack = ArrayDeque<Int>()

    /**
     * The Error branch ends the idling-resource count itself, while a Success ends it inside
     * `showSessionItems`; other results are ignored.
     */
    fun getSession() = viewModelScope.launch {
        EspressoIdlingResource.increment("get session")
        repository.session(path, isPreview, SessionRequest(input, getIndex()), sessionId).onStart {
            loadingState.value = true
        }.collect {
            when (it) {
                is Result.Error -> {
                    sessionError.value = it.error
                    EspressoIdlingResource.decrement("get session")
                }
                is Result.Success -> {
                    handleExerciseSession(it.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * Handling the Exercise Session logic
     * @param sessionData as the data from Exercise-Session
     */
    private fun handleExerciseSession(sessionData: Session) {
        refreshProgress.value = sessionData.progress
        totalCard = sessionData.progress.totalCards
        showSessionItems(sessionData)
    }

    /**
     * The index of the recent exercise fragment
     * @return index as Int
     */
    private fun getIndex(): Int? {
        // The player service's page index wins whenever it is zero or more. Otherwise the stack is
        // read from its end: for [3, 5, -1] the -1 is removed and 5 is returned, and for [-1] the
        // stack empties and null is returned.
        return if (PlayerMediaService.exercisePageIndex >= 0) {
            PlayerMediaService.exercisePageIndex
        } else if (indexStack.isEmpty()) {
            null
        } else {
            val index = indexStack.peekLast()
            // -1 entries are skipped and dropped from the stack
            if (index == -1) {
                indexStack.removeLast()
                getIndex()
            } else {
                index
            }
        }
    }

    /**
     * Configuring Exercise session
     */
    private fun showSessionItems(
        session: Session,
    ) {
        // An index is recorded only when the player service holds no page index (-1).
        if (PlayerMediaService.exercisePageIndex == -1) {
            // With a usable session id (neither null nor -1) the card that follows is recorded;
            // otherwise the shown card's own index is.
            indexStack.add(
                if (sessionId != null && sessionId != -1) session.nextCardIndex else session.card.index
            )
        }
        // Clearing here keeps answers from one card out of the request for the following card.
        input.clear()
        // A card without a page image leaves the previous image in place.
        session.card.pageImage()?.let {
            pageImage = it
        }
        configureCard.postValue(session.card)
        EspressoIdlingResource.decrement("show session items")
    }

    /**
     * A note is accepted only on RESULT_OK, when it is non-empty and not already the title of a
     * picked answer.
     */
    fun userInputResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val note = result.data?.getStringExtra("NOTE_EXTRA")
            if (!note.isNullOrEmpty() && !answerExists(note)) {
                userMultipickerInput.value = note
            }
        }
    }

    /**
     * Keys already present are overwritten by the new values.
     */
    fun setInput(input: HashMap<String, Any>) {
        this.input.putAll(input)
    }

    /**
     * Uses the exercise id stored by `setPath`; every emitted result ends the idling-resource
     * count and is published unchanged.
     */
    fun finishExercise() = viewModelScope.launch {
        EspressoIdlingResource.increment("finish exercise")
        val request = FinishSessionRequest(feedbackRating, feedback)
        repository.finishSession(exerciseId, request).onStart {
            loadingState.value = true
        }.collect {
            EspressoIdlingResource.decrement("finish exercise")
            finishResult.value = it
        }
    }

    private fun answerExists(answer: String) : Boolean {
        // Only list values are searched and only `PickerAnswer` elements are compared, e.g. input
        // {"a": [answer titled "x"]} with "x" gives true.
        return input.filterValues { it is List<*> }
            .map { it.value as List<*> }
            .any { list -> list.any { (it as? PickerAnswer)?.title == answer } }
    }

    /**
     * The title goes into the album title and the text into the display title of the item handed
     * to the player.
     */
    fun loadMediaItemData(audioUri: Uri, title: String, text: String) {
        val item = MediaItem.Builder()
            .setUri(audioUri)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setAlbumTitle(title)
                    .setDisplayTitle(text)
                    .build()
            ).build()
        mediaServiceHandler.addMediaItem(item)
    }

    /**
     * Maps each media state to UI state or an EventBus event: play flag to Play or Pause, progress
     * to `checkAudioProgress`, Ready to a stored duration plus an Init event, Close to a Close
     * event.
     */
    fun playerMediaServiceHandler() {
        viewModelScope.launch {
            mediaServiceHandler.mediaState.collect {
                when(it) {
                    MediaState.Initial -> {
                        _uiState.value = UIState.Initial
                    }
                    is MediaState.Playing -> {
                        if(it.isPlaying) {
                            EventBus.getDefault().post(AudioPlayerState.Play)
                        } else {
                            EventBus.getDefault().post(AudioPlayerState.Pause)
                        }
                    }
                    is MediaState.Progress -> {
                        checkAudioProgress(it.progress)
                    }
                    is MediaState.Ready -> {
                        duration = it.duration
                        _uiState.value = UIState.Ready
                        EventBus.getDefault().post(AudioPlayerState.Init(duration))
                    }
                    is MediaState.Close -> {
                        EventBus.getDefault().post(AudioPlayerState.Close)
                    }
                }
            }
        }
    }

    /**
     * Setting the request path of the exercise session and checking the running audio service
     */
    fun setPath(exerciseId: String, courseId: String?) {
        this.exerciseId = exerciseId
        // A running player service is stopped if it belongs to another exercise or course.
        if (PlayerMediaService.isRunning) {
            handleCurrentService(exerciseId, courseId)
        }
        // For exercise "e1" and course "7": "courses/7/exercises/e1" normally, "courses/7/e1" in
        // preview; without a course: "exercises/e1" or just "e1".
        path = if (!isPreview) {
            courseId?.let { "courses/$it/exercises/$exerciseId" } ?: "exercises/$exerciseId"
        } else {
            courseId?.let { "courses/$it/$exerciseId" } ?: exerciseId
        }
    }

    fun refreshCourseWidget() {
        EventBus.getDefault().post(RefreshCourse())
    }

    fun refreshSnackWidget() {
        EventBus.getDefault().post(RefreshSnack())
    }

    /**
     * Check the audio duration and the media progress
     */
    internal fun checkAudioProgress(progress: Int) {
        // A zero progress leaves the last non-zero value stored on the service.
        if (progress != 0) {
            PlayerMediaService.mediaProgress = progress
        }

        EventBus.getDefault().post(AudioPlayerState.UpdateProgress(progress))

        // Finish is posted only when progress passes the duration: with duration 1000, progress
        // 1000 does not finish, 1001 does.
        if (progress > duration) {
            EventBus.getDefault().post(AudioPlayerState.Finish)
        }
    }

    /**
     * Stopping the running audio service if it belongs to another exercise or course
     */
    private fun handleCurrentService(exerciseId: String, courseId: String?) {
        // Both ids must match; a null course id matches only a stored null.
        if (PlayerMediaService.exerciseId != exerciseId || PlayerMediaService.courseId != courseId) {
            // Resetting the page index makes `getIndex` fall back to the stack; observers of
            // `stopAudioService` handle the actual stop.
            PlayerMediaService.resetExercisePageIndex()
            stopAudioService.value = true
        }
    }

    fun onUIEvent(playerAction: AudioPlayerState) = viewModelScope.launch {
        mediaServiceHandler.onPlayerEvent(playerAction)
    }

    /**
     * The running flag drops at once, before the Close event reaches the handler in a coroutine.
     */
    fun stopAudioService() {
        PlayerMediaService.isRunning = false
        viewModelScope.launch {
            mediaServiceHandler.onPlayerEvent(AudioPlayerState.Close)
        }
    }

    override fun onCleared() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        super.onCleared()
    }

    /**
     * Main-thread delivery is needed because `playerState.value` may only be set on the main
     * thread; events posted by `playerMediaServiceHandler` arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioState(state: AudioPlayerState) {
        playerState.value = state
    }
}
