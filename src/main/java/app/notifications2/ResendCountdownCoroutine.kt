/*
 * Runs a request through the troubleshoot repository's executor and then starts a countdown whose
 * end calls onCountdownFinished on the view model. The timer starts only after the request flow
 * completes, and it is stored on viewModel.countdown.
 */
package app.notifications2

import android.os.CountDownTimer
import app.timer.CallbackCountDownTimer
import settings.notifications.NotificationSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ResendCountdownCoroutine(
    private val viewModel: NotificationsTroubleshootViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.troubleshootRepository
        repository.requestExecutor.execute(NotificationSettingsRepository(repository)).collect()
        val countdown = viewModel.countdown
        // the timer only reports its end; ticks are ignored
        val timer: CountDownTimer = CallbackCountDownTimer { viewModel.onCountdownFinished() }
        timer.start()
        // Assigned after start, so countdown only ever receives a timer that is already running.
        countdown.timer = timer
    }
}
