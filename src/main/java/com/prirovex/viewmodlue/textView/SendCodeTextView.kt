/*
 * Drives a 60-second CountDownTimer that ticks once a second: start disables the view and each
 * tick relabels it, and finishing or cancelling enables it again with a retry label.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * "获取验证码": once a code is sent it counts 60 seconds down, not clickable meanwhile.
 */
class SendCodeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val timer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(left: Long) {
            // Rounds the remaining milliseconds up to whole seconds, so 59,400 ms shows 60s and
            // 500 ms shows 1s.
            text = "${(left + 999) / 1000}s后重新获取"
        }

        override fun onFinish() {
            isEnabled = true
            text = "重新获取"
        }
    }

    init {
        text = "获取验证码"
    }

    fun start() {
        isEnabled = false
        timer.start()
    }

    fun cancel() {
        timer.cancel()
        // CountDownTimer.cancel does not call onFinish, so it is called here to enable the view
        // again and set the retry label.
        timer.onFinish()
    }

    fun startCountDown() = start()

    fun stopCountDown() = cancel()

    fun cancelCountDown() = cancel()
}
