/*
 * Shows the green-consumption product area as a paged two-column staggered grid. The base class's
 * initRecycler links the refresh layout and adapter, and then calls loadDataOfRecycler for each
 * load. loadDataOfRecycler sends a query with the current page to HomeViewModel. The view model's
 * page LiveData hands the returned records to setUiData, and tapping an item opens the detail
 * route with its product id.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.click
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GreenGoodAdapter
import com.prirovex.homemodule.bean.GreenProduct
import com.prirovex.homemodule.databinding.ActivityBenifixsLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeViewModel
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

/**
 * 绿消专区商品
 */
class GreenActivity: BaseMVRecyclerActivity<HomeViewModel, ActivityBenifixsLayoutBinding, GreenProduct>(){

    private var shopAdapter: GreenGoodAdapter = GreenGoodAdapter(null)
    override fun showView(): View? = mDataBinding.shopList

    override fun contentResId() = R.layout.activity_benifixs_layout
    override fun initData() {
        // The header background moves against the scroll by the same distance, so it scrolls up
        // with the content: scrollY 120 gives translationY -120.
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mDataBinding.gbBackground.translationY = -scrollY.toFloat()
        })

        // 设置RecyclerView
        with(mDataBinding.shopList) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = shopAdapter
            // The grid sits inside the NestedScrollView, so it must not scroll on its own and the
            // outer view does all scrolling.
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), 9f.dpToPx()))
        }


        click(mDataBinding.shopTypeBack) { finish() }

        // The position indexes shopAdapter.data, so the product id always comes from the adapter's
        // current list.
        clickItemChildDelay(shopAdapter) { _, position ->
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", shopAdapter.data[position].productId)
                .navigation()
        }

        mViewModel.getGreenProductPageLiveData.observe(this) {
            // A null page is ignored and the list stays as it was.
            it?.let { page ->
                setUiData(page.records)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        mDataBinding.shopTypeText.text="绿消专区"
        // 设置状态栏
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 11)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.smartRefreshLayout, 56f.dpToPx())

        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Status is fixed at 1; current and size are the base class's paging fields.
        val query = mapOf("status" to 1, "current" to pageIndex, "size" to pageSize)
        // The flag is true only for a load that is neither a pull-to-refresh nor a load-more:
        // isRefresh=false and isLoadMore=false give true.
        mViewModel.getGreenProductPage(query,!isRefresh && !isLoadMore)
    }
}
