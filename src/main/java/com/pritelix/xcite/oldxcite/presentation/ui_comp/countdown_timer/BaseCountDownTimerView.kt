/*
 * Drives a once-per-second countdown for a layout subclass. countDown records an end time on the
 * elapsed-realtime clock and shows the split values at once. It then replaces any running Android
 * CountDownTimer with a new one whose ticks and finish feed each split into the abstract
 * populateCountdownValues. Detaching cancels and drops the timer but keeps the end time, so
 * reattaching resumes from the time still left rather than the original length.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.max

abstract class BaseCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mCountDownTimer: CountDownTimer? = null
    private var mEndElapsedRealtime: Long? = null

    /**
     * Splits milliseconds into days, hours, minutes and whole seconds by successive division and
     * remainder. For example, 90061500 ms gives [1, 1, 1, 1], and the trailing 500 ms is
     * truncated.
     */
    internal fun calculateCountDownValues(remainingMilliSeconds: Long): IntArray {
        val countDownValues = intArrayOf(0, 0, 0, 0)
        countDownValues[0] = (remainingMilliSeconds / DAY_IN_MILLI).toInt()
        val remainingHoursMilliSeconds = remainingMilliSeconds % DAY_IN_MILLI
        countDownValues[1] = (remainingHoursMilliSeconds / HOUR_IN_MILLI).toInt()
        val remainingMinsMilliSeconds = remainingHoursMilliSeconds % HOUR_IN_MILLI
        countDownValues[2] = (remainingMinsMilliSeconds / MIN_IN_MILLI).toInt()
        countDownValues[3] = (remainingMinsMilliSeconds % MIN_IN_MILLI / 1000).toInt()
        return countDownValues
    }

    fun countDown(remainingMilliSeconds: Long) {
        // Negative input is clamped to zero, so the display shows all zeros and the timer runs
        // with no remaining time.
        val correctedRemainingMilliSeconds = max(0L, remainingMilliSeconds)
        mCountDownTimer?.cancel()
        // The end is measured on the elapsed-realtime clock, which is not affected by wall-clock
        // changes. onAttachedToWindow uses it to resume.
        mEndElapsedRealtime = SystemClock.elapsedRealtime() + correctedRemainingMilliSeconds

        populateCountdownValues(calculateCountDownValues(correctedRemainingMilliSeconds))

        mCountDownTimer = object : CountDownTimer(correctedRemainingMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                populateCountdownValues(calculateCountDownValues(millisUntilFinished))
            }

            override fun onFinish() {
                populateCountdownValues(calculateCountDownValues(0L))
            }
        }

        mCountDownTimer!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val end = mEndElapsedRealtime
        // Restarts only when a countdown was started earlier and no timer is currently held, as
        // after a detach. An end already in the past is clamped to zero by countDown.
        if (end != null && mCountDownTimer == null) {
            countDown(end - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        mCountDownTimer?.cancel()
        // Clearing the reference is what lets the null check in onAttachedToWindow restart the
        // countdown on reattach.
        mCountDownTimer = null
        super.onDetachedFromWindow()
    }

    abstract fun populateCountdownValues(values: IntArray)

    companion object {
        private const val DAY_IN_MILLI: Long = 1000 * 60 * 60 * 24
        private const val HOUR_IN_MILLI: Long = 1000 * 60 * 60
        private const val MIN_IN_MILLI: Long = 1000 * 60
    }
}
