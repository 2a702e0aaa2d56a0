/*
 * Shows the member's favourites as a paged, refreshable list on BaseMVRecyclerActivity.
 * loadDataOfRecycler asks MyCollectViewModel for a page, and the returned list goes to setUiData.
 * Cancelling a favourite sends a setFavorite request. On success the screen shows a toast and
 * posts CollectEvent, which this same activity receives in onEventCollect, resetting the page
 * index and reloading.
 */
package com.prirovex.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.basemodlue.databinding.FragmentBaseShopListLayouBinding
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.adapters.MyCollectRvAdapter
import com.prirovex.mymodule.bean.CollectList
import com.prirovex.mymodule.viewmodels.MyCollectViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:我的收藏. A row opens its goods, 取消收藏 takes it out of the favourites; the list loads again whenever
 * a favourite changes here or on the goods detail (CollectEvent).
 */
class MyCollectActivity : BaseMVRecyclerActivity<MyCollectViewModel, FragmentBaseShopListLayouBinding, CollectList>() {
    private val myCollectRvAdapter = MyCollectRvAdapter(null)

    override fun contentResId(): Int = R.layout.fragment_base_shop_list_layou

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = myCollectRvAdapter
        initNorTop("我的收藏")
    }

    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, myCollectRvAdapter)
        myCollectRvAdapter.clickItem {
            // The goods id comes from the adapter's current data at the clicked position and is
            // sent as the goodsId extra.
            ARouter.getInstance().build("/detail/main").withString("goodsId", myCollectRvAdapter.data[it].goodsId).navigation()
        }
        // Only the clicked row's SKU id is sent, wrapped in a one-item list, together with the
        // member id.
        myCollectRvAdapter.clickItemChildDelay { _, position ->
            mViewModel.setFavorite(
                mapOf(
                    "goodsSkuIdList" to listOf(myCollectRvAdapter.data[position].goodsSkuId),
                    "memberId" to UserManager.getInstance().memberId,
                    "type" to "20",
                    "delStatus" to 1
                )
            )
        }
        mViewModel.getFavoriteListLiveData.observe(this) { setUiData(it.list) }
        mViewModel.setFavoriteLiveData.observe(this) {
            showToast("已取消收藏")
            // This activity subscribes to CollectEvent, so this post also triggers its own reload
            // through onEventCollect.
            EventBus.getDefault().post(EventMessage.CollectEvent())
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Page number and size come from the base class's pageIndex and pageSize. The flag is true
        // when a refresh or a load-more makes the call.
        mViewModel.getFavoriteList(
            mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "pageNum" to pageIndex,
                "pageSize" to pageSize
            ), (isRefresh || isLoadMore)
        )
    }

    /**
     * MAIN delivers the event on the main thread, so the reload starts where UI work is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCollect(event: EventMessage.CollectEvent) {
        // initPageIndex runs before loading so pageIndex is already reset when loadDataOfRecycler
        // reads it.
        initPageIndex()
        loadDataOfRecycler()
    }

    override fun useEventBus(): Boolean = true
    override fun showView(): View? = mDataBinding.smartRefreshLayout
    override fun getShowText(): String? = "暂无收藏"
}
