/*
 * Counts down in one-second ticks, writing the remaining time as HH:mm:ss into the TextView.
 */
package com.prirovex.commodlue

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

class TextCountdownTimer(
    millisInFuture: Long,
    private val textView: TextView, private val listener: DateUtils.CountdownListener
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        listener.onCountdownFinished()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(l: Long) {
        // The millisecond value is truncated, so 2999 ms shows as 2 seconds.
        textView.text = DateUtils.formatDuration(l / 1000)
    }
}
