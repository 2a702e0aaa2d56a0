/*
 * Shows recommended goods in a two-column staggered grid, ten per page, using a refresh layout and
 * a load-complete listener passed in by the host. The host drives paging through refreshData and
 * loadMoreData, and both of them request a page through realLoad. The view model's
 * recommendLiveData then delivers each page to the observer set up in initData. That observer
 * appends the page to recommendList, rebinds the adapter, and tells the host's refresh layout
 * whether more pages remain.
 */
package com.prirovex.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVFragment
import com.prirovex.basemodlue.R
import com.prirovex.basemodlue.databinding.FragmentBaseRecommendLayouBinding
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.viewmodel.RecommendViewModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BaseRecommendFragment() : BaseMVFragment<RecommendViewModel, FragmentBaseRecommendLayouBinding>() {
    private var recommendList: MutableList<ComShopItemBean> = mutableListOf()
    private val homeTabRvAdapter = CommonShopAdapter(recommendList)
    private var pageRecommendNum = 1
    private var pageSize = 10
    private var srRefresh: SmartRefreshLayout? = null
    private var listener: LoadMoreListener? = null

    /**
     * All calls on srRefresh and listener use safe calls, so a fragment built with the no-argument
     * constructor simply skips them.
     */
    constructor (srRefresh: SmartRefreshLayout, listener: LoadMoreListener) : this() {
        this.srRefresh = srRefresh
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recommend_layou
    }

    override fun initData() {
        super.initData()
        mViewModel.recommendLiveData.observe(this, { been ->
            been?.let {
                // Runs for every non-null delivery, before the empty check, so the host hears
                // about empty pages too.
                listener?.loadComplete()
                setRecommendLayoutGone()
                // An empty page calls finishLoadMoreWithNoMoreData() when items are already shown. It calls
                // setRecommendLayoutVisible only when nothing was ever loaded.
                if (it.list.isNullOrEmpty()) {
                    if (recommendList.size > 0) {
                        srRefresh?.finishLoadMoreWithNoMoreData()
                    } else {
                        setRecommendLayoutVisible()
                    }
                    return@observe
                }
                // Pages accumulate here; after two full pages of 10, recommendList holds 20 items.
                recommendList.addAll(it.list)
                homeTabRvAdapter.setList(recommendList)
                // A short page means there is nothing more to load
                if (it.list.size < pageSize) {
                    srRefresh?.finishLoadMoreWithNoMoreData()
                } else {
                    // A full page, such as 10 items when pageSize is 10, keeps load more enabled.
                    srRefresh?.setEnableLoadMore(true)
                }
            }
        })
    }

    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {
        super.initView(mRootView, savedInstanceState)
        mDataBinding.recyclerView.apply {
            adapter = homeTabRvAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpaceItemDivider(activity, dpToPx(9f)))
        }
        // pos indexes the adapter's data, and that item's id is sent as goodsId to the detail
        // route.
        homeTabRvAdapter.clickItem { pos ->
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId", homeTabRvAdapter.data[pos].id).navigation()
        }
    }

    private fun setRecommendLayoutGone() {
        mDataBinding.recommendLayout.show()
    }

    fun setRecommendLayoutVisible() {
        mDataBinding.recommendLayout.hide()
    }

    interface LoadMoreListener {
        fun loadComplete()
    }

    // Requests the current page of recommended goods
    private fun realLoad() {
        val params = hashMapOf<String, Any>(
            "search" to "",
            "pageNum" to pageRecommendNum,
            "affiliation" to "0",
            "pageSize" to pageSize
        )
        mViewModel.getRecommendList(params)
    }

    override fun requestComplete() {
        // This is in addition to the loadComplete call in the observer.
        listener?.loadComplete()
    }

    /**
     * Nothing loads on its own; the first request happens only when the host calls refreshData or
     * loadMoreData.
     */
    override fun loadData() {}

    override fun showView(): View? {
        return null
    }

    fun loadMoreData() {
        // The page is advanced before the request, so page 1 becomes 2 on the first load more.
        pageRecommendNum++
        realLoad()
    }

    fun refreshData(){
        // The page is reset and the list cleared, so the next delivery starts a fresh list.
        pageRecommendNum = 1
        recommendList.clear()
        homeTabRvAdapter.notifyDataSetChanged()
        realLoad()
    }
}
