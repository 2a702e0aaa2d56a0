/*
 * Shows one supplier's goods as a paged two-column grid, with a header image that opens an
 * introduction screen. initView reads the launch extras into fields, sets the title bar, hands the
 * refresh layout and adapter to the base paging logic and loads the header image. initData wires
 * the grid, the click handlers and the LiveData observer. Each page request made in
 * loadDataOfRecycler comes back through gbSupplyLiveData and reaches the adapter via setUiData.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.databinding.ActivityGbSupplyDetailLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeViewModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class HomeGbSupplyDetailActivity :
    BaseMVRecyclerActivity<HomeViewModel, ActivityGbSupplyDetailLayoutBinding, ComShopItemBean>() {
    /**
     * The adapter starts with no data; the rows arrive through setUiData, and item clicks read
     * back from its data list by position.
     */
    private var shopAdapter = CommonShopAdapter(null)
    /**
     * Filled from the launch extras in initView and sent as "id" when the header image is tapped;
     * stays empty if the extra is missing.
     */
    private var specialEnterpriseId = ""
    /**
     * Sent as "merchantId" with every page request, so a missing extra sends an empty merchant.
     */
    private var merchantId = ""

    override fun contentResId(): Int = R.layout.activity_gb_supply_detail_layout
    /**
     * 数据逻辑初始化
     */
    override fun initData() {
        mDataBinding.recyclerView.run {
            // Two staggered columns with a 9dp gap from the divider.
            val layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            this.layoutManager = layoutManager
            adapter = shopAdapter
            // Stops the list from taking part in nested scrolling, so the surrounding refresh
            // layout handles the scroll gestures.
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), dpToPx(9f)))
        }
        mDataBinding.ivGbDetailIcon.clickDelay {
            startActivity(
                Intent(this, GbAgentIntroduceActivity::class.java).putParams(
                    "id" to specialEnterpriseId,
                    "title" to title
                )
            )
        }
        shopAdapter.clickItemDelay {
            // The item position is used to look up the goods id to open in the detail route.
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", shopAdapter.data[it].id)
                .navigation()
        }
        mViewModel.gbSupplyLiveData.observe(this, {
            // A null emission is ignored, so a failed query leaves the list as it was.
            it?.run {
                setUiData(list)
            }
        })
    }

    /**
     * 视图初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        val iconUrl = intent.getExtra("imageUrl", "").toString()
        merchantId = intent.getExtra("merchantId", "").toString()
        specialEnterpriseId = intent.getExtra("specialEnterpriseId", "").toString()
        // Also used as the title bar text and passed on to the introduction screen.
        title = intent.getExtra("title", "").toString()
        initNorTop(title)


        // The base class calls loadDataOfRecycler for the first load, for refreshes and for
        // load-more.
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
        ImageLoader.loadWithErrorPlaceholder(iconUrl, mDataBinding.ivGbDetailIcon)
    }

    private var title = ""

    override fun showView(): View? = mDataBinding.recyclerView

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        mViewModel.queryGbGoodsList(
            mapOf(
                "affiliation" to "4",
                "pageNum" to pageIndex,
                "merchantId" to merchantId,
                "pageSize" to pageSize
            ), !isRefresh && !isLoadMore
        )
    }
}
