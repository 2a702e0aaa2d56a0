/*
 * Order search screen: the typed words, the member id and the paging position go to the order
 * model's user-order query, and the results it posts come back through an observer into the list.
 * The base activity supplies pageIndex, pageSize and initPageIndex. loadDataOfRecycler is where
 * each query is built; the keyboard action calls it directly, and its flags mark refresh and
 * load-more calls.
 */
package com.prirovex.ordermodule.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.adapter.OrderListAdapter
import com.prirovex.ordermodule.bean.OrderListItemBean
import com.prirovex.ordermodule.databinding.ActivityOrderSearchBinding
import com.prirovex.ordermodule.viewmodels.OrderViewModel

/**
 * 搜索我的订单: the member's orders whose code or goods hold the words typed, searched when the
 * keyboard's action is pressed; a row opens the order's detail, where its actions are.
 */
class OrderSearchActivity : BaseMVRecyclerActivity<OrderViewModel, ActivityOrderSearchBinding, OrderListItemBean>() {
    private val rvAdapter = OrderListAdapter(null)
    /**
     * Set in initView before initRecycler; loadDataOfRecycler reads it, so a load before that
     * would throw for an uninitialized lateinit property.
     */
    private lateinit var searchView: EditText

    override fun contentResId() = R.layout.activity_order_search

    override fun showView(): View? = mDataBinding.srOrderSearch

    override fun initView(savedInstanceState: Bundle?) {
        addLeftImgBtn()
        searchView = addCenterViewNoStartEnd()
        searchView.hint = "搜索我的订单"
        // Any editor action counts, whatever its id; the page index is reset before the new query,
        // and returning true consumes the action.
        searchView.setOnEditorActionListener { _, _, _ ->
            initPageIndex()
            loadDataOfRecycler(false, false)
            true
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = rvAdapter
        initRecycler(mDataBinding.srOrderSearch, rvAdapter)
        // The "orderId" extra matches the key that OrderDetailActivity's ARouter injector reads,
        // so the detail screen gets the tapped row's id.
        rvAdapter.clickItemDelay { position ->
            ARouter.getInstance().build("/order/detail")
                .withString("orderId", rvAdapter.data[position].id)
                .navigation()
        }
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner; a null result passes a null list to
        // setUiData.
        mViewModel.userOrderLiveData.observe(this) { setUiData(it?.list) }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Nothing to search for until words are typed.
        if (searchView.text.isBlank()) return requestComplete()
        // The last argument is true only for refresh or load-more calls; a keyboard search passes
        // false. The search text is trimmed, e.g. typing "  red cup " sends "red cup".
        mViewModel.getUserOrders(
            hashMapOf(
                "search" to searchView.text.toString().trim(),
                "status" to "",
                "memberId" to UserManager.getInstance().memberId,
                "pageNum" to pageIndex,
                "pageSize" to pageSize
            ), isRefresh || isLoadMore
        )
    }
}
