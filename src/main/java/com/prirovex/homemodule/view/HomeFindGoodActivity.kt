/*
 * Shows a paged two-column staggered grid of goods and opens the "/detail/main" route for a tapped
 * item. initView hands the refresh layout and adapter to the base class through initRecycler. The
 * overridden loadDataOfRecycler asks HomeShopTypeModel for a page built from pageIndex and
 * pageSize. The observer set up in initData then passes the list of each ComShopBeen result to
 * setUiData.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.databinding.ActivityFindGoodLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class HomeFindGoodActivity : BaseMVRecyclerActivity<HomeShopTypeModel,ActivityFindGoodLayoutBinding,ComShopItemBean>() {

    private val shopAdapter = CommonShopAdapter(null)

    override fun contentResId(): Int {
        return R.layout.activity_find_good_layout
    }

    override fun initData() {

        mDataBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            adapter = shopAdapter
            isNestedScrollingEnabled = false
            // The 9dp gap is converted to pixels first, because GridSpaceItemDivider takes an Int
            // pixel size.
            addItemDecoration(GridSpaceItemDivider(getThis(),9f.dpToPx().toInt()))
        }


        mDataBinding.ivBack.click {
            finish()
        }

        // The lambda gets the tapped position, so the id sent as goodsId is read from the
        // adapter's current data at that index.
        shopAdapter.clickItemDelay {
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", shopAdapter.data[it].id)
                .navigation()
        }

        mViewModel.shopTypeLiveData.observe(this) {
            // updateShopList drops null results, so a null emission leaves the shown list as it
            // was.
            updateShopList(it)
        }
    }

    private fun updateShopList(been: ComShopBeen?) {
        been?.let {
            setUiData(it.list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 8)
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Search is always empty and affiliation is fixed at "0". The second argument is true for
        // refresh or load-more calls and false only when both flags are false.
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

    override fun showView(): View {
        return mDataBinding.recyclerView
    }
}
