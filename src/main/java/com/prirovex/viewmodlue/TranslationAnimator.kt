package com.prirovex.viewmodlue

import android.animation.ObjectAnimator
import com.lxj.xpopup.c.c_2
import com.prirovex.commodlue.getScreenWidth

class TranslationAnimator : c_2() {

    /**
     * Slides the target from its place out past the right screen edge over 300 ms.
     */
    override fun do__2() {
        ObjectAnimator.ofFloat(do__2, "translationX", 0f, getScreenWidth())
            .apply {
                duration = 300L
            }.start()
    }

    /**
     * Nothing needs resetting before the animation starts.
     */
    override fun new_() {}

    /**
     * Slides the target in from the right screen edge to its resting place over 300 ms.
     */
    override fun if__2() {
        ObjectAnimator.ofFloat(do__2, "translationX", getScreenWidth(), 0f)
            .apply {
                duration = 300L
            }.start()
    }
}
