/*
 * Shows goods in a two-column grid that pages through getComShopFormTypeList ten items at a time,
 * inside its own refresh layout with pull-to-refresh turned off. loadData and onRefresh reset to
 * page 1 and clear shopList, while onLoadMore advances the page. All three send their request
 * through loadUrl. shopTypeLiveData delivers each page to the observer in initData, which appends
 * it and notifies the adapter. The isLoadMore flag ties onLoadMore to requestComplete, so the
 * footer's loading state is ended only after load-more requests.
 */
package com.prirovex.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVFragment
import com.prirovex.basemodlue.R
import com.prirovex.basemodlue.databinding.FragmentBaseShopListLayouBinding
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.viewmodel.RecommendViewModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BaseShopListFragment : BaseMVFragment<RecommendViewModel, FragmentBaseShopListLayouBinding>(),
    OnLoadMoreListener {
    private var isLoadMore: Boolean = false
    private var shopList: MutableList<ComShopItemBean> = mutableListOf()
    private val mAdapter = CommonShopAdapter(shopList)
    private var pageShopNum = 1
    private var pageShopSize = 10
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_shop_list_layou
    }

    override fun initData() {
        super.initData()
        mViewModel.shopTypeLiveData.observe(this, { been ->
            been?.let {
                if (it.list.isNullOrEmpty()) {
                    if(shopList.size > 0){
                        mDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        showEmpty()
                    }
                    return@observe
                }
                // The size is taken before appending so that only new rows are announced; with 10
                // items and a page of 10, this becomes notifyItemRangeInserted(10, 10).
                val currentSize = shopList.size
                shopList.addAll(it.list)
                // On page 1 the list was just cleared, so a full rebind is used instead of a range
                // insert.
                if (pageShopNum == 1) {
                    mAdapter.notifyDataSetChanged()
                }else {
                    mAdapter.notifyItemRangeInserted(currentSize, shopList.size - currentSize)
                }
                // A short page means there is nothing more to load
                if (it.list.size < pageShopSize) {
                    mDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
            }
        })
    }

    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {
        super.initView(mRootView, savedInstanceState)
        mDataBinding.smartRefreshLayout.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener(this@BaseShopListFragment)
            // Load more fires only on an explicit pull, never automatically and never while the
            // content is shorter than the screen.
            setEnableAutoLoadMore(false)
            setEnableFooterFollowWhenNoMoreData(true)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        mDataBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val itemAnimator = this.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(GridSpaceItemDivider(activity, dpToPx(9f)))
        }
        mAdapter.clickItem { pos ->
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", mAdapter.data[pos].id).navigation()
        }
    }

    override fun loadData() {
        // Unlike onRefresh, loadData does not notify the adapter after clearing, and it passes
        // false for both flags.
        pageShopNum = 1
        shopList.clear()
        loadUrl(false, false)
    }

    private fun loadUrl(isRefresh: Boolean, isLoadMore: Boolean) {
        val params = hashMapOf<String, Any?>(
            "search" to "",
            "pageNum" to pageShopNum,
            "affiliation" to "0",
            "pageSize" to pageShopSize
        )
        // The second argument is true for a refresh or a load more, and false only for the
        // loadData request.
        mViewModel.getComShopFormTypeList(params, isRefresh || isLoadMore)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The flag lets requestComplete call finishLoadMore() only after a load-more request, not after an
        // initial load or refresh.
        isLoadMore = true
        pageShopNum++
        loadUrl(false, true)
    }

    override fun requestComplete() {
        super.requestComplete()
        if (isLoadMore) {
            // The flag is cleared before finishLoadMore() so a later request that is not a load more does not
            // call finishLoadMore() again.
            isLoadMore = false
            // This ends the footer's loading state that onLoadMore started.
            mDataBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun showView(): View? {
        return mDataBinding.smartRefreshLayout
    }

    fun onRefresh() {
        // This clears the no-more-data state that a short or empty page set, so load more works
        // again after a refresh.
        mDataBinding.smartRefreshLayout.setNoMoreData(false)
        pageShopNum = 1
        shopList.clear()
        // The adapter is told about the cleared list before the new page arrives.
        mAdapter.notifyDataSetChanged()
        loadUrl(true, false)
    }
}
