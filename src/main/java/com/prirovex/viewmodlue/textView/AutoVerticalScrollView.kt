/*
 * TextSwitcher that cycles through a word list with fades. start() resets to the first word and
 * queues one delayed message on the caller's handler, and each scrollNext() shows the next word,
 * wrapping at the end. The view sends no further messages itself, so the handler must call
 * scrollNext and send the message again to keep the words rolling.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import com.prirovex.viewmodlue.R

/**
 * Search hint that rolls up through words: the owner's handler sends a message every
 * [SCROLL_INTERVAL] ms and calls [scrollNext] on it.
 */
class AutoVerticalScrollView(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs) {
    private var words: List<String> = emptyList()
    private var index = 0

    init {
        // The factory must be set before any text, because the switcher builds its two text views
        // from it.
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(context.getColor(R.color.color_999999))
                textSize = 13f
                maxLines = 1
            }
        }
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /** Shows the first word and starts the rotation through [handler]'s message [what]. */
    fun start(list: List<String>, handler: Handler?, what: Int) {
        words = list
        index = 0
        setCurrentText(list.firstOrNull() ?: "")
        // Clearing pending messages first keeps repeated starts from queuing two rolls.
        handler?.removeMessages(what)
        handler?.sendEmptyMessageDelayed(what, SCROLL_INTERVAL)
    }

    fun startScroll(list: List<String>, handler: Handler?, what: Int) = start(list, handler, what)

    fun scrollNext() {
        if (words.isEmpty()) return
        // The index wraps: with 3 words, index 2 goes back to 0.
        index = (index + 1) % words.size
        setText(words[index])
    }

    companion object {
        const val SCROLL_MSG_WHAT = 1001
        const val SCROLL_MSG = SCROLL_MSG_WHAT
        const val SCROLL_INTERVAL = 3000L
        const val SCROLL_DELAY_MILLIS = SCROLL_INTERVAL
    }
}
