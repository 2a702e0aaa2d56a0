/*
 * Shows a page with a header image that moves with scrolling, a horizontally snapping strip of
 * category pages of four entries each, and a paged two-column grid of goods. Each
 * loadDataOfRecycler call fires three HomeViewModel requests. Three LiveData observers route the
 * results to updateBackground, updateCategories and updateShopList. Scroll offsets of
 * nestedScrollView drive the translation of headerBg, and category taps open
 * HomeGbSupplyDetailActivity with four extras.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeGbRecyclerAdapter
import com.prirovex.homemodule.bean.GbShopClassityBean
import com.prirovex.homemodule.bean.HomeModelBeen
import com.prirovex.homemodule.databinding.ActivityGbSupplyLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeViewModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.recyclerView.SnapOnScrollListener

class HomeGbSupplyActivity :
    BaseMVRecyclerActivity<HomeViewModel, ActivityGbSupplyLayoutBinding, ComShopItemBean>() {

    private val shopAdapter = CommonShopAdapter(null)

    private var recyclerAdapter: HomeGbRecyclerAdapter? = null

    override fun contentResId(): Int {
        return R.layout.activity_gb_supply_layout
    }

    override fun initData() {

        mDataBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        mDataBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            adapter = shopAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), 9f.dpToPx().toInt()))
        }


        mDataBinding.ivBack.click {
            finish()
        }

// 跳转gb入驻
        mDataBinding.ivBgType.clickDelay {
            // putParams is called with no pairs, so GbAgentActivity gets no extras from this
            // intent.
            val intent = Intent(this, GbAgentActivity::class.java).putParams()
            startActivity(intent)
        }

        shopAdapter.clickItemDelay {
            // The position passed in indexes shopAdapter.data, and that item's id becomes goodsId.
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", shopAdapter.data[it].id)
                .navigation()
        }

        mViewModel.homeModulesLiveData.observe(this) {
            updateBackground(it)
        }

        mViewModel.gbBrandSpecialListLiveData.observe(this) {
            updateCategories(it)
        }

        mViewModel.gbSupplyLiveData.observe(this) {
            updateShopList(it)
        }
    }

    // Loads the first image of the "SC-GBTG-LBT" module as the header background
    private fun updateBackground(list: List<HomeModelBeen>?) {
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                // The search stops at the first module with this code even when its resourceList
                // is empty, so later modules with the same code are never used.
                if (item.code == "SC-GBTG-LBT") {
                    if (item.resourceList.isNotEmpty()) {
                        val fullUrl =
                            ApiConfig.resourceUrl + item.resourceList[0].imageUrl
                        // imageUrl is relative and is appended to ApiConfig.resourceUrl.
                        ImageLoader.loadWithErrorPlaceholder(fullUrl, mDataBinding.ivBgType)
                    }
                    return
                }
            }
        }
    }

    private fun onScrollChanged(view: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
        // The header background moves up by exactly the vertical scroll offset, so scrollY 120
        // gives translationY -120 and it tracks the content.
        mDataBinding.headerBg.translationY = -y.toFloat()
    }

    private fun updateCategories(list: List<GbShopClassityBean>?) {
        if (!list.isNullOrEmpty()) {
            mDataBinding.bannerRecycler.show()
            val groupedItems = mutableMapOf<String, MutableList<GbShopClassityBean>>()
            // Entries are keyed by index / 4. For 10 entries that gives keys "0", "1" and "2"
            // holding 4, 4 and 2 items, one strip page each.
            list.forEachIndexed { index, item ->
                val group = (index / 4).toString()
                if (!groupedItems.containsKey(group)) {
                    groupedItems[group] = mutableListOf(item)
                } else {
                    groupedItems[group]?.add(item)
                }
            }
            // The adapter, snap helper and scroll listener are built only on the first non-empty
            // result. Later results just replace the list, and no second snap helper or listener
            // is attached.
            if (recyclerAdapter == null) {
                recyclerAdapter = HomeGbRecyclerAdapter(null) {
                    // The callback's list is read by position: 0 merchantId, 1 imageUrl, 2 title,
                    // 3 specialEnterpriseId. Changing its order in HomeGbRecyclerAdapter would
                    // mislabel these extras.
                    val intent = Intent(this, HomeGbSupplyDetailActivity::class.java).putParams(
                        "merchantId" to it[0],
                        "imageUrl" to it[1],
                        "title" to it[2],
                        "specialEnterpriseId" to it[3]
                    )
                    startActivity(intent)
                }
                // PagerSnapHelper snaps the horizontal strip to one group of four per swipe.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(mDataBinding.bannerRecycler)
                mDataBinding.bannerRecycler.addOnScrollListener(
                    SnapOnScrollListener(snapHelper, SnapOnScrollListener.behavior, null)
                )

                mDataBinding.bannerRecycler.apply {
                    layoutManager = LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = recyclerAdapter
                }
            }

            // 遍历索引
            val lists = mutableListOf<MutableList<GbShopClassityBean>>()
            // mutableMapOf keeps insertion order, so pages come out in index order "0", "1", "2",
            // and the !! cannot fail because each key comes from the map itself.
            for (i in groupedItems.keys) {
                lists.add(groupedItems[i]!!)
            }
            recyclerAdapter?.apply {
                setList(lists)
            }
        } else {
            // For a null or empty list the strip is only hidden, and an existing adapter keeps its
            // old pages.
            mDataBinding.bannerRecycler.hide()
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
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 11)
        // The refresh layout gets a top margin of 56dp in pixels, passed through the status-bar
        // helper.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.smartRefreshLayout, 56f.dpToPx().toInt())
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // affiliation is fixed at "4". Unlike HomeFindGoodActivity, the flag here is true only
        // when neither a refresh nor a load-more triggered the call.
        mViewModel.queryGbGoodsList(
            mapOf(
                "affiliation" to "4",
                "pageNum" to pageIndex,
                "pageSize" to pageSize,
            ),
            !isRefresh && !isLoadMore
        )
        // The header module and the category strip are requested again on every call, including
        // load-more pages.
        mViewModel.getHomeModules(mapOf("code" to "SC-GBTG"))
        mViewModel.gbBrandSpecialList()
    }

    override fun showView(): View {
        return mDataBinding.recyclerView
    }
}
