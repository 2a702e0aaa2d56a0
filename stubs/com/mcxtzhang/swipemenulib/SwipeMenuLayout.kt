// Stands in for SwipeMenuLayout (com.mcxtzhang.swipemenulib): the first child fills the row, the others sit past its right edge until a left swipe shows them.
package com.mcxtzhang.swipemenulib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * On release or cancel this stub jumps straight open or shut, open only past half the menu width
 * (51 px of a 100 px menu opens it, 50 px shuts it), with no animation, unlike the library, which
 * animates the rest of the way.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnable = true
    private var downX = 0f
    private var lastX = 0f
    private var menuWidth = 0

    /** setIos: another row's touch while this one is open only closes it; not modelled. */
    fun `catch`(ios: Boolean) = this

    /** setLeftSwipe: a left swipe opens the menu on the right, the one way modelled. */
    fun `class`(leftSwipe: Boolean) = this

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnable = swipeEnable
    }

    /** quickClose */
    fun `this`() = scrollTo(0, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
        menuWidth = 0
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            menu.measure(getChildMeasureSpec(unspecified, 0, menu.layoutParams.width), height)
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(content.measuredWidth, content.measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            lastX = ev.x
        }
        return swipeEnable && ev.action == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
