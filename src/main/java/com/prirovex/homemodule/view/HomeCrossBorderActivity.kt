/*
 * Shows the cross-border shop categories as a five-column icon grid above a tabbed pager. The
 * pager has one BaseShopListFragment per category. The category list feeds both the grid adapter
 * and the tab titles. initMagicInd fills the fragment list and then calls initScroll. From then
 * on, pull-to-refresh is forwarded to every attached fragment, and the app bar offset drives the
 * top bar background and shifts the content layer.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.prirovex.adapter.FragmentAdapter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeComImageAdapter
import com.prirovex.homemodule.d.ShopCategories
import com.prirovex.homemodule.databinding.ActivityCrossBorderLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.view.BaseShopListFragment
import com.prirovex.viewmodlue.bean.ComItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.tablayout.PurpleTabAdapter
import androidx.recyclerview.widget.GridLayoutManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeCrossBorderActivity : BaseMVActivity<HomeShopTypeModel, ActivityCrossBorderLayoutBinding>() {


    /**
     * This list is filled only by initMagicInd, and the refresh listener walks it later.
     */
    private val fragmentList = ArrayList<BaseShopListFragment>()
    private val shopTypeData: List<ComItemBean> = ShopCategories.crossBorderShops()
    private fun initMagicInd() {
        val data = mutableListOf<String>()
        // Fragments and titles are appended in the same loop, so tab i always belongs to fragment
        // i.
        shopTypeData.forEach {
            fragmentList.add(BaseShopListFragment())
            data.add(it.text)
        }
        mDataBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragmentList)

        mDataBinding.magicIndicator.navigator = CommonNavigator(this@HomeCrossBorderActivity).apply {
            adapter = PurpleTabAdapter(this@HomeCrossBorderActivity, data.toTypedArray(), mDataBinding.viewPager)
        }

        // The limit equals the page count, so the pager keeps all category pages instead of
        // dropping off-screen ones. With 4 categories the limit is 4.
        mDataBinding.viewPager.offscreenPageLimit = fragmentList.size
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager)

        // This runs after the fragment list is filled, so the refresh loop sees every fragment.
        initScroll()
    }

    private fun initScroll() {
        mDataBinding.refreshLayout.setOnRefreshListener {
            mDataBinding.refreshLayout.apply {
                // The spinner is closed after 100 ms, and then each fragment refreshes its own
                // list. Fragments not yet attached to the activity are skipped.
                postDelayed({
                    finishRefresh()
                    for (fragment in fragmentList) {
                        if (fragment.isAdded) {
                            fragment.onRefresh()
                        }
                    }
                }, 100)
            }
        }


        mDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(appBarLayout.totalScrollRange) > 10f.dpToPx()) {
                mDataBinding.topView.setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_7C61CA))
            } else {
                mDataBinding.topView.background = null
            }

            // 添加背景的平移动画
            mDataBinding.contentLayout.translationY = verticalOffset.toFloat()
        })
    }
    override fun contentResId() = R.layout.activity_cross_border_layout
    override fun initData() {
        val shopTypeAdapter = HomeComImageAdapter(shopTypeData, 50f.dpToPx())
        mDataBinding.recyclerView.apply {
            isNestedScrollingEnabled = false // 关键点：禁用滚动
            layoutManager = GridLayoutManager(getThis(), 5, GridLayoutManager.VERTICAL, false)
            adapter = shopTypeAdapter
            addItemDecoration(GridSpaceItemDivider(20f.dpToPx(), 0, com.prirovex.commodlue.getColor(R.color.transparent), false))
        }
        click(mDataBinding.backImage) {
            finish()
        }

        initMagicInd()
    }

    override fun loadData() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 8)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.refreshLayout, 56f.dpToPx())
        // Load-more is turned off, so the layout handles only pull-to-refresh, which initScroll
        // forwards to the fragments.
        mDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun showView(): View? = null
}
