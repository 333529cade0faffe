/*
 * Runs a one-shot countdown that calls a callback after the given number of milliseconds and keeps
 * the timer so that destroy can cancel it.
 */
package de.landetro.common.utils

import android.os.CountDownTimer

import javax.inject.Inject

class CountDownUtil @Inject constructor() {
    private var timer: CountDownTimer? = null

    fun startCounting(time: Long, onFinish: () -> Unit) {
        // Passes no tick callback, so the ten-second ticks do nothing.
        startCounting(time, null, onFinish)
    }

    private fun startCounting(time: Long, onTick: ((Long) -> Unit)?, onFinish: () -> Unit) {
        timer = object : CountDownTimer(time, TICK_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.also {
            it.start()
        }
    }

    /**
     * Cancels only the timer from the latest start. If nothing was started, it does nothing.
     */
    fun destroy() {
        timer?.cancel()
    }

    companion object {
        private const val TICK_INTERVAL = 10000L
    }
}
