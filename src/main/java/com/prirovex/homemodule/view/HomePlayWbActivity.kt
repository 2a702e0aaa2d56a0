/*
 * Shows shop items in a two-column staggered grid below a horizontal category tab strip, and opens
 * a detail route when an item is tapped. The base class drives paging: initView hands the refresh
 * layout and adapter to initRecycler, and loadDataOfRecycler asks the view model for a page. Each
 * page arrives through shopTypeLiveData and is passed to setUiData. A scroll listener on the outer
 * NestedScrollView toggles the top bar's gradient background. mPosition tracks which tab is
 * checked.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getDrawable2
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeNewStrangeTabAdapter
import com.prirovex.homemodule.databinding.ActivityPlayWbLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.options.SelectOptions
import com.prirovex.viewmodlue.pop.NewStrangePop
import kotlin.math.abs

class HomePlayWbActivity : BaseMVRecyclerActivity<HomeShopTypeModel, ActivityPlayWbLayoutBinding, ComShopItemBean>() {
    /**
     * Index of the tab last marked checked; the tab click handler reads it to uncheck the previous
     * tab before moving it.
     */
    private var mPosition: Int = 0
    private var shopAdapter: CommonShopAdapter = CommonShopAdapter(null)

    override fun showView(): View? = mDataBinding.shopRecyclerView

    override fun contentResId(): Int = R.layout.activity_play_wb_layout

    override fun initData() {
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener(::onScrollChanged))
        mDataBinding.shopRecyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = shopAdapter
            // With nested scrolling off, the grid scrolls as part of the outer NestedScrollView,
            // whose scrollY drives the top bar background.
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), 9f.dpToPx()))
        }
        click(mDataBinding.backImage) { finish() }
        // The callback receives the tapped position, which indexes the adapter's current data to
        // get the goods id passed to the detail route.
        shopAdapter.clickItemDelay {
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", shopAdapter.data[it].id)
                .navigation()
        }
        mViewModel.shopTypeLiveData.observe(this, ::onShopDataReceived)
        click(mDataBinding.filterText) {
            //新奇筛选pop
            XPopup.Builder(this)
                .atView(mDataBinding.filterText)
                .hasShadowBg(false)
                .asCustom(NewStrangePop(this))
                .show()
        }
    }

    override fun initView(bundle: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 0)
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
        initMagicInd()
    }

    private fun initMagicInd() {
        val newStrangeTabAdapter = HomeNewStrangeTabAdapter(SelectOptions.getProductCategories())
        mDataBinding.tabRecyclerView.apply {
            layoutManager = LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false)
            adapter = newStrangeTabAdapter
            isNestedScrollingEnabled = false
        }
        newStrangeTabAdapter.clickItem {
            // Tapping the already checked tab changes nothing. Otherwise the new tab is checked
            // and the old one unchecked before mPosition moves, so both rows redraw on the full
            // refresh.
            if (it != mPosition) {
                newStrangeTabAdapter.data[it].isCheck = true
                newStrangeTabAdapter.data[mPosition].isCheck = false
                mPosition = it
                newStrangeTabAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onScrollChanged(
        v: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int,
    ) {
        //上滑时背景显示
        val v = abs(scrollY)
        // The threshold is 10 dp in pixels. For example, if it comes to 30 px, scrollY 31 sets the
        // gradient and 30 or less clears it.
        if (v > 10f.dpToPx()) {
            mDataBinding.topView.background = R.drawable.common_shape_gradient_090b24_1d213f_hor_style.getDrawable2()
        } else {
            mDataBinding.topView.background = null
        }
    }

    private fun onShopDataReceived(been: ComShopBeen?) {
        // A null emission is ignored, leaving the current list on screen.
        been?.let {
            setUiData(it.list)
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // The search text and affiliation are fixed, and paging comes from the base class's
        // pageIndex and pageSize. The flag is true for a refresh or load-more call and false
        // otherwise.
        mViewModel.getShopTypeDataList(hashMapOf(
            "search" to "",
            "pageNum" to pageIndex,
            "affiliation" to "0",
            "pageSize" to pageSize,
        ), isRefresh || isLoadMore)
    }
}
