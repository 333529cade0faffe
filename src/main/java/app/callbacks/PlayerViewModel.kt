/*
 * Holds the state of an exercise player screen. It loads session pages from the repository, tracks
 * which page index to request next, and exposes results, errors and loading through LiveData. The
 * index comes from PlayerMediaService.lastProgress when that is non-negative, and otherwise from
 * indexHistory, where -1 entries act as markers that currentIndex discards. answers gathers input
 * for the next request and is cleared after each successful load. Clearing the view model stops
 * playback through the handler.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.ErrorResult
import app.exercise.ExerciseRepository
import app.network.SuccessResult
import app.toast.AnalyticsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import de.landetro.exercise.presentation.PlayerMediaService
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import session.model.SessionItems
import session.model.SessionRequest
import java.util.ArrayDeque
import javax.inject.Inject

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val mediaServiceHandler: MediaServiceHandler,
    val repository: ExerciseRepository,
) : ViewModel() {
    val playerState = MutableLiveData<Event<BaseExerciseItem>>()
    val exerciseSession = MutableLiveData<BaseContent>()
    val sessionItems = MutableLiveData<SessionItems>()
    val loading = MutableLiveData<Boolean>()
    val state = MutableLiveData<PlayerEvent>()
    var duration: Int = 0
    var dataTitle = ""
    var sessionShowcase : Boolean = false
    var currentProgress: Int? = null
    var currentPageIndex : Int = 0
    var isPlaying:Boolean = false
    var sessionGoalId : String = ""
    val error = MutableLiveData<ApiError?>()
    val progressState = MutableLiveData<ApiError?>()
    val finishState = MutableLiveData<ApiResult<*>>()
    /**
     * Stack of page indices, read from the end; -1 values are markers that are dropped when
     * reached.
     */
    val indexHistory = ArrayDeque<Int>()
    var clientId : String = ""
    var sessionProgress: Int? = null
    var exerciseId : String = ""
    val answers = HashMap<String, String>()

    /**
     * Marks the app as not in the foreground, then stops, which also stops PlayerMediaService and
     * releases the player.
     */
    override fun onCleared() {
        PlayerMediaService.isAppInForeground = false
        mediaServiceHandler.handleEvent(PlayerEvent.Stop)
    }

    // Uses the service's index when set, otherwise the latest queued index, skipping -1 markers.
    fun currentIndex(): Int? {
        val lastProgress = PlayerMediaService.lastProgress
        return if (lastProgress >= 0) {
            lastProgress
        } else if (indexHistory.isEmpty()) {
            null
        } else {
            // The recursion removes trailing -1 entries one at a time. For history [2, 5, -1, -1],
            // it removes both markers and returns 5; if only markers remain, it returns null.
            var index = indexHistory.peekLast()
            if (index == -1) {
                indexHistory.removeLast()
                index = currentIndex()
            }
            index
        }
    }

    fun loadSession() {
        viewModelScope.launch {
            AnalyticsLogger.v("get session")
            repository.getSession(
                exerciseId,
                sessionShowcase,
                SessionRequest(answers, currentIndex()),
                currentProgress,
            ).onStart {
                loading.value = true
            }.onCompletion {
                loading.value = false
            }.collect { result ->
                if (result is ErrorResult) {
                    // An error sets error but leaves exerciseSession, the page index and the
                    // history untouched.
                    error.value = result.error
                } else if (result is SuccessResult) {
                    val session = result.data
                    exerciseSession.value = session.content
                    currentPageIndex = session.content.index
                    // History grows only when the service has no index. It continues at nextIndex
                    // when a start progress other than -1 was given, and otherwise at the items'
                    // own startIndex.
                    if (PlayerMediaService.lastProgress == -1) {
                        val startIndex = currentProgress
                        indexHistory.add(
                            if (startIndex != null && startIndex != -1) session.nextIndex else session.items.startIndex
                        )
                    }
                    // The answers were sent with this request, so they are cleared. The items are
                    // reset before being posted, and postValue delivers them asynchronously,
                    // unlike the direct value writes above.
                    answers.clear()
                    session.items.reset()
                    sessionItems.postValue(session.items)
                    AnalyticsLogger.d("show session items")
                }
            }
        }
    }
}
