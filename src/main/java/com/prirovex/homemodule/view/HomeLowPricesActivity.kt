/*
 * Displays a paged, two-column staggered grid of shop items for HomeShopTypeModel. initView hides
 * the default top bar, pads the custom top view for the status bar and passes the refresh layout
 * and adapter to the base class's initRecycler. initData sets up the grid, back and item clicks,
 * and the observer. Each load goes through loadDataOfRecycler using the base class's pageIndex and
 * pageSize. Every non-null result on shopTypeLiveData is handed to setUiData.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.databinding.ActivityLowPriceLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class HomeLowPricesActivity :
    BaseMVRecyclerActivity<HomeShopTypeModel, ActivityLowPriceLayoutBinding, ComShopItemBean>() {


    /**
     * Starts with no data. This one instance is attached to the RecyclerView, registered with
     * initRecycler and read by the item click handler, so all three see the same list.
     */
    private var shopAdapter = CommonShopAdapter(null)


    override fun contentResId(): Int = R.layout.activity_low_price_layout
    override fun initData() {
        mDataBinding.recyclerView.run {
            // Two vertical columns. The staggered layout lets cells of different heights pack
            // without lining up in rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = shopAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpaceItemDivider(
                    getThis(), 9f.dpToPx()
                )
            )
        }
        mDataBinding.backIcon.click {
            finish()
        }
        // position indexes the adapter's current data list, so the goodsId sent to /detail/main is
        // the id of the tapped cell.
        shopAdapter.clickItemDelay { position ->
            val id = shopAdapter.data[position].id
            ARouter.getInstance()
                .build("/detail/main").withString("goodsId", id)
                .navigation()
        }


        mViewModel.run {
            // The activity is the lifecycle owner, so updates stop when it is destroyed. A null
            // emission is skipped and leaves the shown list unchanged.
            shopTypeLiveData.observe(this@HomeLowPricesActivity) { shopBeen ->
                if (shopBeen != null) {
                    setUiData(shopBeen.list)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 8)
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Only pageNum and pageSize vary between calls; search and affiliation stay fixed. The
        // flag is true when either refresh or load-more triggered the call.
        mViewModel.getShopTypeDataList(
            mapOf(
                "search" to "",
                "pageNum" to pageIndex,
                "affiliation" to "0",
                "pageSize" to pageSize
            ),
            isRefresh || isLoadMore
        )
    }

    override fun showView(): View? = mDataBinding.recyclerView
}
