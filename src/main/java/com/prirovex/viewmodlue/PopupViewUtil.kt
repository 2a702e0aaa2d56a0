/*
 * Builds two preset tab indicators and shows a horizontal long-press action list laid over a given
 * container. showClickLongList inflates the list layout, binds the beans to a horizontal
 * RecyclerView, passes the tapped bean to the callback, and adds the layout as the container's
 * last child. A touch listener on the top activity's decor view then removes that overlay on a
 * later touch, as long as it is still the topmost child.
 */
package com.prirovex.viewmodlue

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirovex.commodlue.ActivityStackManager
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.getContext
import com.prirovex.viewmodlue.adapter.CommonClickLongItemAdapter
import com.prirovex.viewmodlue.bean.CommonClickLongItemBean
import com.prirovex.viewmodlue.tablayout.ComPagerIndicator

object PopupViewUtil {
/**
 * Both factories set a dp-based corner radius, line width and a two-color gradient; only the blue
 * one sets a 5 dp vertical offset.
 */
fun createBlueIndicator(context: Context) = ComPagerIndicator(context).apply {
    mode = 2
    roundRadius = dpToPx(2f).toFloat()
    lineWidth = dpToPx(23f).toFloat()
    yOffset = dpToPx(5f).toFloat()
    setGradientColors(
        getColor(R.color.color_7C61CA),
        getColor(R.color.color_B39AE7)
    )
}

fun createRedIndicator(context: Context) = ComPagerIndicator(context).apply {
    mode = 2
    roundRadius = dpToPx(2f).toFloat()
    lineWidth = dpToPx(19f).toFloat()
    setGradientColors(
        getColor(R.color.color_F63519),
        getColor(R.color.color_FFD7C2)
    )
}

/**
 * 长按列表显示
 */
@SuppressLint("ClickableViewAccessibility")
fun showClickLongList(
    context: Context,
    contentLayout: ViewGroup,
    listBean: MutableList<CommonClickLongItemBean>,
    callBack: CommonClickLongListener
) {
    // With a null parent the root's XML layout params are dropped, which is why params are
    // assigned further down.
    val commonClickLongLayout =
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_click_long_layout, null, false)
    val rvAdapter = CommonClickLongItemAdapter(listBean)
    commonClickLongLayout.findViewById<RecyclerView>(R.id.recyclerView).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = rvAdapter
    }
    // The position is looked up in the adapter's current data, so the callback gets the bean
    // rather than an index.
    rvAdapter.clickItemDelay { position ->
        callBack.onClickLongItem(rvAdapter.data[position])
    }
    // contentLayout must already have layout params, because the overlay copies its width and
    // height values.
    commonClickLongLayout.layoutParams =
        FrameLayout.LayoutParams(contentLayout.layoutParams.width, contentLayout.layoutParams.height)
    contentLayout.addView(commonClickLongLayout)
    // Returning false lets the touch carry on through normal dispatch after the check.
    ActivityStackManager.topActivity.window.decorView.setOnTouchListener { v, event ->
        /**
         * 触摸别处时隐藏长按弹窗
         */
        if (contentLayout.getChildAt(contentLayout.childCount - 1) == commonClickLongLayout) {
            contentLayout.removeView(commonClickLongLayout)
        }
        false
    }
}
}
