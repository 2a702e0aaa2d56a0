/*
 * Displays a paged, two-column staggered grid of shop items loaded through HomeShopTypeModel.
 * initView hides the default top bar, pads the custom top view for the status bar and gives the
 * refresh layout and adapter to the base class's initRecycler. initData wires up the grid, back
 * and item clicks, and the observer. Each request goes through loadDataOfRecycler with the base
 * class's pageIndex and pageSize. Each non-null value on shopTypeLiveData is passed to setUiData.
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
import com.prirovex.homemodule.databinding.ActivityNewStartLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class HomeNewStartActivity :
    BaseMVRecyclerActivity<HomeShopTypeModel, ActivityNewStartLayoutBinding, ComShopItemBean>() {


    /**
     * Begins empty. The same instance serves as the RecyclerView adapter, is registered with
     * initRecycler and is read by the click handler, so all of them share one list.
     */
    private var shopAdapter = CommonShopAdapter(null)


    override fun contentResId(): Int = R.layout.activity_new_start_layout
    override fun initData() {
        mDataBinding.recyclerView.run {
            // Two vertical columns. Staggered placement lets items of uneven height fill gaps
            // instead of aligning rows.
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
        // position is an index into the adapter's current data list, so the id passed as goodsId
        // belongs to the tapped item.
        shopAdapter.clickItemDelay { position ->
            val id = shopAdapter.data[position].id
            ARouter.getInstance()
                .build("/detail/main").withString("goodsId", id)
                .navigation()
        }


        mViewModel.run {
            // Bound to this activity's lifecycle, so no updates arrive after it is destroyed. A
            // null value is ignored and the displayed list stays as it was.
            shopTypeLiveData.observe(this@HomeNewStartActivity) { shopBeen ->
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
        // search and affiliation stay constant while pageNum and pageSize change per page. The
        // second argument is true whenever either refresh or load-more caused the call.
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
