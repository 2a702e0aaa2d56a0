/*
 * Shows one home module's shop items in a two-column staggered grid and pages through them on
 * load-more. loadData, refreshShops and onLoadMore set pageNum and call loadShops, which asks the
 * view model for that page using the module id read from the arguments. Results come back through
 * homeListLiveData into onShopsLoaded, which fills shopList, records loadedPage and sets the
 * footer state of the refresh layout. Load-more is ignored until the first result has arrived
 * (isFirstLoad). requestComplete closes the footer spinner only for load-more requests.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirovex.base.BaseMVFragment
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.HomeModelBeen
import com.prirovex.homemodule.databinding.HomeTabFragmentLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeTabViewModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class HomeTabFragment :
    BaseMVFragment<HomeTabViewModel, HomeTabFragmentLayoutBinding>(), OnLoadMoreListener {
    private var homeModel: HomeModelBeen? = null

    companion object {
        fun newInstance(homeModelBeen: HomeModelBeen): HomeTabFragment {
            val fragment = HomeTabFragment()
            val b = Bundle()
            b.putSerializable("homeModelBeen", homeModelBeen)
            fragment.arguments = b
            return fragment
        }

        /**
         * Runs on the fragment's own fields; a null bean is ignored. An empty page keeps the
         * current items and marks the end of the data, or shows the empty state if nothing has
         * loaded yet. It also clears isFirstLoad, so load-more is unblocked even when the result
         * is empty.
         */
        private fun HomeTabFragment.onShopsLoaded(been: ComShopBeen?) {
            been?.let {
                val showList=been.list
                if (showList.isNullOrEmpty()){
                    if (shopList.size>0){
                        mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        showEmpty()
                    }
                    if (isFirstLoad){
                        isFirstLoad=false
                    }
                    return
                }
                // Page 1 replaces the list; later pages append to it.
                if (pageNum==1){
                    shopList.clear()
                }
                shopList.addAll(been.list)
                // onLoadMore builds the next page from this value, so a failed request does not
                // skip a page.
                loadedPage = pageNum

                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // Example: 10 items held and a second page of 10 arrives, so size is 20 and
                    // the inserted range starts at 20 - 10 = 10 with 10 items.
                    adapter.notifyItemRangeInserted(shopList.size - been.list.size, been.list.size)
                }

                // A short page ends paging: with pageSize 10, a page of 7 items sets no more data.
                if (been.list.size<pageSize){
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mDataBinding.refreshLayout.setEnableLoadMore(true)
                }
                if (isFirstLoad){
                    isFirstLoad=false
                }
            }
        }
    }

    /**
     * Set only by onLoadMore, so requestComplete can tell a load-more apart from other requests.
     */
    private var isLoadingMore = false

    /**
     * The same list object is handed to the adapter, so it is only cleared and filled in place and
     * never reassigned.
     */
    private var shopList = mutableListOf<ComShopItemBean>()
    private val adapter = CommonShopAdapter(shopList)
    private var pageNum = 1
    private var loadedPage = 0
    private var pageSize = 10
    private var isFirstLoad = true

    override fun getLayoutId(): Int {
        return  R.layout.home_tab_fragment_layout
    }

    override fun initData() {
        super.initData()
        mViewModel.homeListLiveData.observe(this){
            this.onShopsLoaded(it)
        }
    }

    override fun initView(view: View?, bundle: Bundle?) {
        super.initView(view, bundle)
        homeModel =
            arguments?.getSerializable("homeModelBeen") as HomeModelBeen
        mDataBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@HomeTabFragment)
            // Load-more runs only on an explicit pull and is not offered while the content is
            // shorter than the screen.
            setEnableAutoLoadMore(false)
            setEnableFooterFollowWhenNoMoreData(true)
            setEnableLoadMoreWhenContentNotFull(false)
        }
        mDataBinding.recyclerView.apply {
            this.adapter = this@HomeTabFragment.adapter
            this.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(GridSpaceItemDivider(activity, dpToPx(9f)))
        }
        adapter.apply {
            // Opens the detail page for the tapped item's goodsId, taken from the adapter's data
            // at the clicked position.
            clickItem(this) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/detail/main")
                    .withString("goodsId",data[it].goodsId)
                    .navigation()
            }
        }


    }
    /**
     * Resets paging and the list. loadShops passes false for both flags here, so the request does
     * not signal a user-driven load.
     */
    override fun loadData() {
        pageNum = 1
        loadedPage = 0
        shopList.clear()
        loadShops(false,false)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!isFirstLoad) {
            isLoadingMore=true
            // The next page is loadedPage + 1, not pageNum + 1, so a refresh or a failed request
            // cannot leave a gap.
            pageNum = loadedPage + 1
            loadShops(false, true)
        } else {
            mDataBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Ends the footer animation only when this request was a load-more, then clears the flag.
     */
    override fun requestComplete() {
        super.requestComplete()
        if (isLoadingMore){
            isLoadingMore=false
            mDataBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 加载商品数据
     */
    private fun loadShops(makeView: Boolean,loadMore: Boolean) {
        // Nothing is requested before homeModel is set in initView. The last argument is true for
        // a refresh or a load-more.
        homeModel?.let {
            mViewModel.getHomeList(
                mapOf(
                    "moduleId" to it.id,
                    "pageSize" to pageSize,
                    "position" to 0,
                    "pageNum" to pageNum
                ),(makeView||loadMore)
            )
        }
    }

    override fun showView(): View? {
       return mDataBinding.refreshLayout
    }

    /**
     * Clears the no-more-data footer first so that paging can resume after a refresh back to page
     * 1.
     */
    fun refreshShops() {
        mDataBinding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        loadShops(true,false)

    }

    fun scrollToTop() {
        mDataBinding.recyclerView.smoothScrollToPosition(0)
    }

    fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad=isFirstLoad

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
