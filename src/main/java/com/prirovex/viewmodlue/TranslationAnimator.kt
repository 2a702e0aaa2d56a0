/*
 * Slides a popup's target view horizontally over 300 ms, in from one screen width to the right
 * down to translation zero, and back out to one screen width on dismiss; initAnimator does no
 * setup.
 */
package com.prirovex.viewmodlue

import android.animation.ObjectAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.prirovex.commodlue.getScreenWidth

class TranslationAnimator : PopupAnimator() {

    override fun animateDismiss() {
        ObjectAnimator.ofFloat(targetView, "translationX", 0f, getScreenWidth())
            .apply {
                duration = 300L
            }.start()
    }

    override fun initAnimator() {}

    override fun animateShow() {
        ObjectAnimator.ofFloat(targetView, "translationX", getScreenWidth(), 0f)
            .apply {
                duration = 300L
            }.start()
    }
}
