/*
 * Runs property animations on views and on an activity's window. Window fading writes each
 * animated value into the window attributes. The scale helpers drive scaleX or scaleY through
 * ObjectAnimator and attach listeners that show or hide the target at start or end, deciding from
 * the scale passed to them. The horizontal scale helpers report completion through
 * AnimationEndCallback after that visibility update.
 */
package com.prirovex.commodlue

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.BounceInterpolator

object WindowAnimator {

    /**
     * Assigning the attributes back is what makes the window apply the new alpha.
     */
    private fun applyWindowAlpha(window: Window, animation: ValueAnimator) {
        val layoutParams = window.attributes
        layoutParams.alpha = animation.animatedValue as Float
        window.attributes = layoutParams
    }

    /**
     * Scales both axes together for 500 ms with a bounce. The view is made visible at the start
     * only when endScale is 1, and nothing hides it at the end.
     */
    fun playBounceScale(startScale: Float, endScale: Float, target: View) {
        val animatorX = ObjectAnimator.ofFloat(target, "scaleX", startScale, endScale)
        val animatorY = ObjectAnimator.ofFloat(target, "scaleY", startScale, endScale)
        val animatorSet = AnimatorSet().apply {
            play(animatorX).with(animatorY)
            duration = 500L // 动画持续时间
            interpolator = BounceInterpolator() // 弹力插值器
            addListener(BounceVisibilityListener(endScale, target))
        }
        animatorSet.start()
    }

    /**
     * Fades the whole window over 500 ms between alpha values in 0 to 1, and leaves it at endAlpha
     * when done.
     */
    fun animateWindowAlpha(activity: Activity, startAlpha: Float, endAlpha: Float) {
        val window = activity.window
        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            duration = 500 // 设置动画时长，单位是毫秒
            addUpdateListener { animation ->
                applyWindowAlpha(window, animation)
            }
        }
        animator.start()
    }

    private class BounceVisibilityListener(val scale: Float, val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (scale == 1f) {
                view.visibility = View.VISIBLE
            }
        }
    }


    fun animateScaleFromLeft(
        startScale: Float,
        endScale: Float,
        target: View,
        callback: AnimationEndCallback?
    ) {
        // 设置pivotPoint为View的左边缘中点
        target.pivotX = 0f
        // shr 1 halves the height, so 101 gives 50 and the pivot is the left edge's vertical
        // middle; a view not yet laid out has height 0.
        target.pivotY = (target.height shr 1).toFloat()

        // 仅对X轴进行缩放
        ObjectAnimator.ofFloat(target, "scaleX", startScale, endScale).apply {
            duration = 300 // 动画持续时间
            // The listener gets startScale. From 0 the view is shown at start, from 1 it is set
            // GONE at end, and any other start leaves visibility alone. The callback always runs
            // at end, which also follows a cancel.
            addListener(ScaleFromLeftListener(startScale, target, callback))
            start()
        }
    }

    private class ScaleFromLeftListener(val scale: Float, val view: View, private val callback: AnimationEndCallback?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (scale == 1f) {
                view.visibility = View.GONE
            }
            callback?.onAnimationEnd()
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (scale == 0f) {
                view.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Same as animateScaleFromLeft but pivots at a caller-given x, in pixels from the view's left
     * edge.
     */
    fun animateScaleFromPivot(
        startScale: Float,
        endScale: Float,
        target: View,
        callback: AnimationEndCallback?,
        pivotX: Int
    ) {
        // 设置pivotPoint
        target.pivotX = pivotX.toFloat()
        target.pivotY = (target.height shr 1).toFloat()

        // 仅对X轴进行缩放
        ObjectAnimator.ofFloat(target, "scaleX", startScale, endScale).apply {
            duration = 300 // 动画持续时间
            addListener(ScaleFromPivotListener(startScale, target, callback))
            start()
        }
    }

    private class ScaleFromPivotListener(val scale: Float, val view: View, private val callback: AnimationEndCallback?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (scale == 1f) {
                view.visibility = View.GONE
            }
            callback?.onAnimationEnd()
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (scale == 0f) {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called after the end listener has applied any GONE change.
     */
    interface AnimationEndCallback {
        fun onAnimationEnd()
    }
}
