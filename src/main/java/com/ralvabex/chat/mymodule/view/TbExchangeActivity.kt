/*
 * Shows the gold items the user can exchange, fetched from TbViewModel by the user's gbOpenId.
 * initData wires GoldItemAdapter to the RecyclerView and to the base class's refresh layout,
 * loadDataOfRecycler requests the list, and each LiveData result goes unchanged to setUiData.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.GoldItemAdapter
import com.ralvabex.chat.mymodule.bean.GoldInfoBean
import com.ralvabex.chat.mymodule.databinding.ActivityJtbExchangeBinding
import com.ralvabex.chat.mymodule.viewmodels.TbViewModel

/**
 *   Description: 金条兑换
 */
class TbExchangeActivity :
    BaseMVRecyclerActivity<TbViewModel, ActivityJtbExchangeBinding, GoldInfoBean>() {

    /**
     *  适配器
     */
    private var goldItemAdapter: GoldItemAdapter = GoldItemAdapter(null, this)

    override fun contentResId(): Int {
        return R.layout.activity_jtb_exchange
    }

    override fun initData() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = goldItemAdapter
        // Nested scrolling is off so the list does not pass its scroll to a nested-scrolling
        // parent.
        mDataBinding.recyclerView.isNestedScrollingEnabled = false
        initRecycler(mDataBinding.smartRefreshLayout, goldItemAdapter)
        mViewModel.getGoldsListLiveData.observe(this) {
            setUiData(it)
        }

    }

    override fun initView(bundle: Bundle?) {
        initNorTop("兑换")
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Only the first load, with neither flag set, resets the page index; refresh and load-more
        // keep it.
        if (!isRefresh && !isLoadMore) {
            initPageIndex()
        }
        // The request carries only the user id and no page fields, so every call asks for the same
        // list whatever the page index.
        mViewModel.getGoldsList(
            mapOf(
                "userId" to UserManager.getInstance().gbOpenId
            ),
        )
    }

    override fun getShowText(): String? {
        return "暂无记录,没有任何东西~"
    }

    override fun showView(): View? {
        // The RecyclerView itself is returned here, not the refresh layout as on the withdrawal
        // record screen.
        return mDataBinding.recyclerView
    }


}
