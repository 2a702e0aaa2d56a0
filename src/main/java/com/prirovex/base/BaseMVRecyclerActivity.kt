/*
 * Pages a list into a SmartRefreshLayout and a quick adapter, and can hand further paging to a
 * recommend fragment once its own data runs out. Subclasses call initRecycler, optionally
 * initRecommend, implement loadDataOfRecycler and pass each page's result to setUiData. Completion
 * comes back through loadComplete or requestComplete. The isRefresh and isLoadMore flags allow one
 * request at a time and tell resetRefreshViewState which indicator to stop.
 */
package com.prirovex.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.view.BaseRecommendFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseMVRecyclerActivity<VM : BaseViewModel<*>, DB : ViewDataBinding, T : Any> :
    BaseMVActivity<VM, DB>(),
    OnLoadMoreListener, OnRefreshListener,
    BaseRecommendFragment.LoadMoreListener {

    lateinit var srRefresh: SmartRefreshLayout
    private var mAdapter: BaseQuickAdapter<T, *>? = null
    var pageSize: Int = 10
    var pageIndex: Int = 1
    private val listData: MutableList<T> = ArrayList()
    private var isRefresh = false
    private var isLoadMore = false
    private var baseRecommendFragment: BaseRecommendFragment? = null
    /**
     * Once true, load-more is routed to the fragment instead of the next page; only onRefresh sets
     * it back to false.
     */
    var isShouldLoadRecommend: Boolean = false
    override fun loadData() {
        loadDataOfRecycler()
    }

    open fun getList(): List<T> {
        return listData
    }

    open fun initPageIndex() {
        pageIndex = 1
        listData.clear()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A pull made while another request is pending is dropped, and the flags clear only
        // through resetRefreshViewState or the delayed no-more-data call.
        if (isRefresh || isLoadMore) return
        isLoadMore = true
        if (isShouldLoadRecommend) {
            baseRecommendFragment?.loadMoreData()
        } else {
            pageIndex++
            loadDataOfRecycler(false, true)
        }
    }

    override fun loadComplete() {
        resetRefreshViewState()
    }

    override fun requestComplete() {
        resetRefreshViewState()
    }


    /**
     * 重置刷新、加载更多状态
     */
    private fun resetRefreshViewState() {
        // Load-more is checked first, so if both flags were set only the load-more indicator is
        // finished.
        when {
            isLoadMore -> {
                srRefresh.finishLoadMore()
                isLoadMore = false
            }
            isRefresh -> {
                srRefresh.finishRefresh()
                isRefresh = false
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isRefresh || isLoadMore) return
        isRefresh = true
        isShouldLoadRecommend = false
        // Resetting here makes the next loadDataOfRecycler ask for page 1, and setUiData appends
        // to an empty list.
        pageIndex = 1
        listData.clear()
        loadDataOfRecycler(true, false)
    }

    open fun initRecycler(srRefresh: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>?) {
        this.srRefresh = srRefresh
        mAdapter = adapter
        this.srRefresh.setOnRefreshListener(this)
        this.srRefresh.setOnLoadMoreListener(this)
        // With these settings, load-more fires only on a user pull, never automatically or while
        // the content does not fill the view.
        this.srRefresh.setEnableAutoLoadMore(false)
        this.srRefresh.setEnableFooterFollowWhenNoMoreData(true)
        this.srRefresh.setEnableLoadMoreWhenContentNotFull(false)
    }

    fun initRecommend(layoutId: Int) {
        // srRefresh must already be assigned by initRecycler, otherwise the lateinit access
        // throws.
        baseRecommendFragment = BaseRecommendFragment(srRefresh, this)
        supportFragmentManager.beginTransaction().apply {
            add(layoutId, baseRecommendFragment!!)
            commit()
        }
    }

    open fun setUIRecommendRefreshData() {
        baseRecommendFragment?.let {
            isShouldLoadRecommend = true
            it.refreshData()
        }
    }

    open fun setUiData(data: List<T>?) {
        // For an empty page, shown items lead to recommendations or a no-more-data footer, while
        // an empty list shows the empty view and tries recommendations.
        if (data.isNullOrEmpty()) {
            if (listData.size > 0) {
                if (baseRecommendFragment != null) {
                    setUIRecommendRefreshData()
                } else {
                    finishLoadMoreWithNoMoreData()
                }
            } else {
                showEmpty()
                setUIRecommendRefreshData()
            }
        } else {
            showContent()
            listData.addAll(data)
            mAdapter?.setList(listData)
            // A short page means the last one, e.g. 7 items with pageSize 10.
            if (data.size < pageSize) {
                if (baseRecommendFragment != null) {
                    isShouldLoadRecommend = true
                } else {
                    finishLoadMoreWithNoMoreData()
                }
            } else {
                setEnableLoad(true)
            }

            if (isShouldLoadRecommend) {
                baseRecommendFragment?.refreshData()
            } else {
                baseRecommendFragment?.setRecommendLayoutVisible()
            }
        }
    }

    open fun listIsEmpty(): Boolean {
        return listData.isEmpty()
    }

    abstract fun loadDataOfRecycler(isRefresh: Boolean = false, isLoadMore: Boolean = false)

    private fun setEnableLoad(boolean: Boolean) {
        srRefresh.postDelayed({
            srRefresh.setEnableLoadMore(boolean)
        }, 500)
    }

    private fun finishLoadMoreWithNoMoreData() {
        srRefresh.postDelayed({
            // isLoadMore is cleared here because finishLoadMore is not called on this path, so
            // pulls stay ignored until the 500 ms pass.
            this.isLoadMore = false
            srRefresh.finishLoadMoreWithNoMoreData()
        }, 500)
    }
}
