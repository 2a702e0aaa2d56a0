/*
 * Pages list data into a SmartRefreshLayout-backed recycler. Pull-to-refresh and load-more
 * callbacks set a busy flag, adjust pageIndex and call the subclass's loadDataOfRecycler. The
 * subclass passes each page to setUiData, which appends it to listData, pushes it to the adapter
 * and decides whether more pages remain or whether to switch to the child BaseRecommendFragment's
 * list. requestComplete or loadComplete must follow every request to clear the flag and stop the
 * animation. initRecycler must run before any callback, initRecommend or setUiData, because
 * srRefresh is lateinit.
 */
package com.prirovex.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.view.BaseRecommendFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseMVRecyclerFragment<VM : BaseViewModel<*>, DB : ViewDataBinding, T> :
        BaseMVFragment<VM, DB>(),
        OnLoadMoreListener,
        OnRefreshListener,
        BaseRecommendFragment.LoadMoreListener {
    /**
     * 页数
     */
    private var pageIndex: Int = 1
    /**
     * 每页要请求的数目
     */
    private var pageSize: Int = 10
    /**
     * 加载更多
     */
    private var isLoadMore: Boolean = false
    /**
     * 下拉刷新
     */
    private var isRefresh: Boolean = false
    /**
     * 刷新控件
     */
    private lateinit var srRefresh: SmartRefreshLayout
    /**
     * 适配器
     */
    private var mAdapter: BaseQuickAdapter<T, *>? = null
    /**
     * 存放集合类的适配项
     */
    private val listData = mutableListOf<T>()
    /**
     * BaseRecommendFragment 的实例
     */
    private var baseRecommendFragment: BaseRecommendFragment? = null
    /**
     * 应该加载推荐列表
     */
    var isShouldLoadRecommend: Boolean = false


    /**
     * Returns the backing mutable list itself, so later refreshes and appends show through to
     * callers.
     */
    open fun getList(): List<T> {
        return this.listData
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getPageSize(): Int {
        return this.pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun loadData() {
        // 加载第一个页面数据
        loadDataOfRecycler()
    }

    /**
     * 加载列表数据
     *
     * @param isRefresh  是否下拉刷新
     * @param isLoadMore 是否加载更多
     */
    abstract fun loadDataOfRecycler(isRefresh: Boolean = false, isLoadMore: Boolean = false)

    /**
     * 加载更多回调方法
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only one request runs at a time; the flags are cleared only in resetRefreshViewState, so
        // if no completion callback arrives, every later gesture is ignored.
        if (!isRefresh && !isLoadMore) {
            // 当前为加载更多
            isLoadMore = true
            // After a short last page, load-more is routed to the recommendation fragment and
            // pageIndex stays put.
            if (isShouldLoadRecommend) {
                // 加载推荐列表
                baseRecommendFragment?.loadMoreData()
            } else {
                // The index is advanced before the request, e.g. from 1 to 2, so the subclass
                // reads the new page through getPageIndex.
                pageIndex++
                // 请求新页数据
                loadDataOfRecycler(isLoadMore = isLoadMore)
            }
        }
    }

    /**
     * 下拉刷新回调方法
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!isRefresh && !isLoadMore) {
            // 当前为下拉刷新
            isRefresh = true
            // 不再加载推荐列表
            isShouldLoadRecommend = false
            // 初始化页数
            pageIndex = 1
            // The list is emptied before the request, so setUiData appends from zero, but the
            // adapter keeps showing old rows until setList runs.
            listData.clear()
            // 请求列表数据
            loadDataOfRecycler(isRefresh = isRefresh)
        }
    }


    /**
     * 初始化页数
     */
    open fun initPageIndex() {
        // Does not touch the busy flags or isShouldLoadRecommend, unlike onRefresh.
        pageIndex = 1
        listData.clear()
    }


    /**
     * 显示推荐列表数据
     *
     * @param containerId FragmentManager容器布局
     */
    fun initRecommend(containerId: Int) {
        // Reads srRefresh, so initRecycler must have been called first or the lateinit access
        // throws.
        baseRecommendFragment = BaseRecommendFragment(srRefresh, this)
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(containerId, baseRecommendFragment!!)
        ft.commit()
    }

    /**
     * 请求完成的回调方法
     */
    override fun requestComplete() {
        // 重置刷新布局，达到隐藏加载动画的目的
        resetRefreshViewState()
    }

    /**
     * 加载完成后由 BaseRecommendFragment 调用的回调方法
     */
    override fun loadComplete() {
        // 重置刷新布局，达到隐藏加载动画的目的
        resetRefreshViewState()
    }

    /**
     * 设置 UI 刷新数据
     */
    open fun setUIRecommendRefreshData() {
        // Does nothing unless initRecommend has created the child fragment.
        if (baseRecommendFragment != null) {
            // 应该加载推荐列表
            isShouldLoadRecommend = true
            baseRecommendFragment?.refreshData()
        }
    }

    /**
     * 初始化下拉刷新布局所需数据
     *
     * @param srRefresh      刷新控件
     * @param mAdapter       适配器
     */
    open fun initRecycler(
            srRefresh: SmartRefreshLayout,
            mAdapter: BaseQuickAdapter<T, *>?,
    ) {
        this.srRefresh = srRefresh
        this.mAdapter = mAdapter
        srRefresh.setOnRefreshListener(this)
        srRefresh.setOnLoadMoreListener(this)
        // Load-more then fires only when the user pulls the footer, and never while the content is
        // shorter than the screen.
        srRefresh.setEnableAutoLoadMore(false)
        srRefresh.setEnableFooterFollowWhenNoMoreData(true)
        srRefresh.setEnableLoadMoreWhenContentNotFull(false)
    }


    /**
     * 完成加载后结束刷新，显示没有更多数据
     */
    private fun finishLoadMoreWithNoMoreData() {
        // The 500 ms delay lets the current load-more animation finish before the footer switches
        // to its no-more-data state.
        srRefresh.postDelayed({ srRefresh.finishLoadMoreWithNoMoreData() }, 500)
    }

    /**
     * 重置刷新布局，达到隐藏加载动画的目的
     */
    private fun resetRefreshViewState() {
        // Clears whichever flag is set, so onLoadMore and onRefresh accept the next gesture.
        if (isLoadMore) {
            // 结束刷新
            srRefresh.finishLoadMore()
            isLoadMore = false
        } else if (isRefresh) {
            srRefresh.finishRefresh()
            isRefresh = false
        }
    }


    /**
     * 列表数目是否为空
     *
     * @return true:空 false:非空
     */
    open fun listIsEmpty(): Boolean {
        return listData.isEmpty()
    }


    /**
     * 设置刷新数据
     */
    open fun setUiData(data: List<T>?) {
        // An empty page after earlier rows means the data has ended; with no rows at all, the
        // empty view is shown and recommendations are tried instead.
        if (data == null || data.isEmpty()) {
            if (listData.size > 0) {
                if (baseRecommendFragment != null) {
                    // 应该加载推荐列表
                    setUIRecommendRefreshData()
                } else {
                    // 完成加载后结束刷新，显示没有更多数据
                    finishLoadMoreWithNoMoreData()
                }
            } else {
                showEmpty()
                setUIRecommendRefreshData()
            }
            return
        }
        showContent()
        listData.addAll(data)
        mAdapter?.setList(listData)
        // A short page is treated as the last one: with pageSize 10, seven items end paging, while
        // exactly ten re-enable load-more, and an empty next page then goes through the branch
        // above.
        if (data.size < pageSize) {
            if (baseRecommendFragment != null) {
                // 应该加载推荐列表
                isShouldLoadRecommend = true
            } else {
                // 完成加载后结束刷新，显示没有更多数据
                finishLoadMoreWithNoMoreData()
            }
        } else {
            setEnableLoad(true)
        }
        // The flag may have been set just above or by an earlier page; if it is set,
        // recommendations are reloaded, otherwise only setRecommendLayoutVisible is called.
        if (isShouldLoadRecommend) {
            baseRecommendFragment?.refreshData()
        } else {
            baseRecommendFragment?.setRecommendLayoutVisible()
        }
    }

    /**
     * 延迟设置刷新控件的加载状态
     */
    private fun setEnableLoad(enableLoad: Boolean) {
        // Delayed by 500 ms like the no-more-data call, so it is applied after the finish
        // animation.
        srRefresh.postDelayed({ srRefresh.setEnableLoadMore(enableLoad) }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
