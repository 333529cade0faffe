/*
 * Counts down each second to a target time and writes the remaining time into a text view.
 * setTimer turns the target DateTime into milliseconds from now and starts a CountDownTimer. The
 * timer's callbacks set the running flag. setTimer checks that flag, so calls made while ticks are
 * coming in do not restart the countdown. The timer is cancelled when the view is detached.
 */
package de.landetro.android.feature.landetro.presentation.widget

import android.content.Context
import android.os.CountDownTimer
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.util.DurationFormatter
import de.landetro.android.feature.common.view.ViewStyler
import de.landetro.core.style.LandetroTypeface

import org.joda.time.DateTime

class LandetroDayTimerView : FrameLayout {

    private var timer: CountDownTimer? = null
    /**
     * Set true by each onTick and false by onFinish or cancelTimer.
     */
    private var running: Boolean = false

    constructor(context: Context)
            : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_timer, this, true)
        if (!isInEditMode) {
            val time: AppCompatTextView = findViewById(AppIds.ViewIds.time)
            ViewStyler.applyFont(time, LandetroTypeface.TITLE)
        }
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_timer, this, true)
        if (!isInEditMode) {
            val time: AppCompatTextView = findViewById(AppIds.ViewIds.time)
            ViewStyler.applyFont(time, LandetroTypeface.TITLE)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_timer, this, true)
        if (!isInEditMode) {
            val time: AppCompatTextView = findViewById(AppIds.ViewIds.time)
            ViewStyler.applyFont(time, LandetroTypeface.TITLE)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the view leaves its window, so no further tick writes into a detached
        // view.
        cancelTimer()
        super.onDetachedFromWindow()
    }

    private fun startTimer(millis: Long) {
        // Only one CountDownTimer may tick at a time, so any earlier timer is stopped first.
        timer?.cancel()
        val timerObject = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                running = false
            }

            // Called about every 1000 ms with the time left, and DurationFormatter turns that into
            // the displayed text.
            override fun onTick(millisUntilFinished: Long) {
                running = true
                val formattedTime = DurationFormatter.format(millisUntilFinished)
                findViewById<AppCompatTextView>(AppIds.ViewIds.time).text =
                        formattedTime
            }
        }
        timerObject.start()
        timer = timerObject
    }

    private fun cancelTimer() {
        if (timer != null) {
            timer?.let {
                it.cancel()
                running = false
            }
        }
    }

    fun setTimer(timer: DateTime) {
        if (!running) {
            // With a target at 10:00:30 and a current time of 10:00:00, this passes 30000 ms and
            // gives about 30 ticks. A target in the past gives zero or negative millis, which
            // CountDownTimer finishes without ticking.
            startTimer(timer.millis - DateTime().millis)
        }
    }
}
