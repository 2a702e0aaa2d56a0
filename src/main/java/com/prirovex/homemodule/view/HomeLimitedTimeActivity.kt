/*
 * Shows a fixed set of shop categories: a horizontal strip of category tabs above a vertical list
 * of shops, both built from the same ShopCategories data. The default title bar is hidden, and a
 * custom top view is padded below the status bar. An AppBarLayout offset listener changes
 * backgrounds and moves the content as the header collapses. Loading more is turned off, and
 * loadData fetches nothing.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeLimitedTimeAdapter
import com.prirovex.homemodule.adapters.HomeLimitedTimeShopAdapter
import com.prirovex.homemodule.d.ShopCategories
import com.prirovex.homemodule.databinding.ActivityHomeLimitedTimeLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import kotlin.math.abs

class HomeLimitedTimeActivity : BaseMVActivity<HomeShopTypeModel, ActivityHomeLimitedTimeLayoutBinding>(){

    private fun initScroll() {
        // AppBarLayout reports offsets from 0 down to -totalScrollRange; with a range of 120px, an
        // offset of -120 counts as fully collapsed.
        mDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                // The category strip turns white only once the header has fully collapsed and goes
                // back to transparent as soon as it expands.
                mDataBinding.rvTypes.setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_FFFFFF))
            } else {
                mDataBinding.rvTypes.background = null
            }
            // This test uses the total scroll range rather than the current offset, so the result
            // stays the same while scrolling for a given layout height.
            if (abs(appBarLayout.totalScrollRange) > dpToPx(10f)) {
                mDataBinding.topView.setBackgroundResource(R.mipmap.ic_car_top_bg)
            } else {
                mDataBinding.topView.background = null
            }
            // The offset is zero or negative, so the content moves up by exactly the distance the
            // header has collapsed.
            mDataBinding.contentView.translationY = verticalOffset.toFloat()
        })
    }
    override fun contentResId(): Int {
        return R.layout.activity_home_limited_time_layout
    }
    /**
     * A single list shared by both adapters.
     */
    private val shopTypeData = ShopCategories.crossBorderShops()
    /**
     * 数据逻辑初始化
     */
    override fun initData() {
        HomeLimitedTimeAdapter(
            shopTypeData
        ).apply {
            mDataBinding.rvTypes.run {
                layoutManager = LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false)
                adapter = this@apply
            }
        }
        HomeLimitedTimeShopAdapter(shopTypeData).apply {
            mDataBinding.rvShops.run {
                layoutManager = LinearLayoutManager(getThis())
                adapter = this@apply
            }
        }
        mDataBinding.ivBack.click { finish() }
        initScroll()
    }

    override fun loadData() {

    }

    /**
     * 视图初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 8)
        // The refresh layout is positioned using the status bar height together with 56dp.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.refreshLayout, dpToPx(56f))
        mDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun showView(): View? = null
}
