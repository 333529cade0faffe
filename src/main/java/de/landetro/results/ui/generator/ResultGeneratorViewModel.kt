/*
 * Drives result generation for one session and reports the outcome through finish. startTimer arms
 * a ten-second timeout and, after five seconds, starts polling the repository, re-polling every
 * 300 ms while the result is not ready. finish gets true only once a ready deeplink is stored and
 * animationEnded is set; the timeout posts false only if resultReady is still false.
 */
package de.landetro.results.ui.generator

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result
import de.landetro.core.extensions.delay
import de.landetro.results.data.GeneratedResult
import de.landetro.results.repository.ResultsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * @param repository The [ResultsRepository] polled for the generated result
 */
class ResultGeneratorViewModel @Inject constructor(
    private val repository: ResultsRepository
) : ViewModel() {

    val finish = MutableLiveData<Boolean>()

    var sessionId = ""

    var resultDeeplink = ""

    var animationEnded = false
    var resultReady = false
    var timerStarted = false

    // Reports a missing result if none is ready after ten seconds
    private val countDown = object : CountDownTimer(10 * 1000, 10 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            if (!resultReady) {
                finish.postValue(false)
            }
        }
    }

    override fun onCleared() {
        countDown.cancel()
        super.onCleared()
    }

    fun startTimer() {
        timerStarted = true
        EspressoIdlingResource.increment("result generator")
        countDown.start()
        delay({
            checkResult()
        }, 5_000)
    }

    /**
     * Each call launches a new collection; a not-ready result schedules another call, so polls
     * chain rather than loop.
     */
    private fun checkResult() = viewModelScope.launch {
        repository.resultsGenerations(sessionId).collect { result ->
            if (result is Result.Success) {
                result.data.handleResult()
            }
        }
    }

    private fun GeneratedResult.handleResult() {
        this@ResultGeneratorViewModel.resultReady = ready
        if (ready) {
            // A ready result with a null deeplink marks resultReady but stores nothing.
            deeplink?.handleReadyResult()
        } else {
            // Polls again until the result is ready
            delay({
                checkResult()
            }, 300)
        }
    }

    private fun String.handleReadyResult() {
        resultDeeplink = this
        // If the animation has not ended, only the deeplink is stored and finish is not posted
        // here.
        if (animationEnded) {
            finish.postValue(true)
        }
    }
}
