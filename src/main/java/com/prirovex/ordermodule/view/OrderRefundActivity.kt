/*
 * Lists the member's refund and after-sales records in a paged, pull-to-refresh list.
 * loadDataOfRecycler requests a page through the view model, using the base class pageIndex and
 * pageSize, and the loaded list goes to setUiData. Item buttons either delete a record by returnId
 * or open the refund detail route with its id and status text. A completed delete posts a
 * ShopOrderNumEvent over EventBus, resets the page index and reloads the list as a first load.
 */
package com.prirovex.ordermodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.adapter.OrderRefundAdapter
import com.prirovex.ordermodule.bean.OrderRefundBeen
import com.prirovex.ordermodule.bean.OrderRefundItemBeen
import com.prirovex.ordermodule.databinding.ActivityOrderRefundBinding
import com.prirovex.ordermodule.viewmodels.OrderRefundViewModel
import org.greenrobot.eventbus.EventBus

//退换货列表界面
@Route(path = "/order/refund")
class OrderRefundActivity :
    BaseMVRecyclerActivity<OrderRefundViewModel, ActivityOrderRefundBinding, OrderRefundItemBeen>() {

    companion object {
        private fun OrderRefundActivity.onRefundLoaded(been: OrderRefundBeen) {
            setUiData(been.list)
        }

        /**
         * The delete result is not inspected, so any emission triggers the count event and the
         * reload. initPageIndex must come before the reload so the request starts from the reset
         * index rather than the current page.
         */
        private fun OrderRefundActivity.onRefundChanged(any: Any?) {
            EventBus.getDefault().post(EventMessage.ShopOrderNumEvent())
            initPageIndex()
            loadDataOfRecycler(isRefresh = false, isLoadMore = false)
        }
    }

    override fun contentResId() = R.layout.activity_order_refund

    //刷新控件
    override fun showView(): View? = mDataBinding.srOrderRefund


    override fun initData() {
        mViewModel.refundListLiveData.observe(this) { onRefundLoaded(it) }
        mViewModel.deleteLiveData.observe(this) { onRefundChanged(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("退换/售后")
        //列表
        mDataBinding.rvOrderRefund.run {
            layoutManager = LinearLayoutManager(getThis())
            adapter = orderRefundAdapter
        }
        // Registers the refresh view and this adapter with the base class paging support.
        initRecycler(mDataBinding.srOrderRefund, orderRefundAdapter)
        //条目事件
        orderRefundAdapter.clickItemChildDelay { view, position ->
            when (view.id) {
                // Delete sends the item's returnId, while detail sends its id. These are different
                // fields of the same item.
                R.id.rbOrderRefundDelete -> mViewModel.deleteRefund(mapOf("id" to orderRefundAdapter.data[position].returnId))
                R.id.rbOrderRefundDetail -> ARouter.getInstance().build("/order/refundDetail")
                    .withString("id", orderRefundAdapter.data[position].id)
                    .withString("refundProgressText", orderRefundAdapter.data[position].textType)
                    .navigation()
            }
        }
    }

    //条目的adapter
    private val orderRefundAdapter = OrderRefundAdapter(null)

    /**
     * The loading indicator shows only for a first load, not for refresh or load-more; pageIndex
     * and pageSize come from the base class paging state.
     */
    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // The second argument is true for refresh or load-more and false only for the initial load
        // or the reload after a delete.
        mViewModel.refundList(
            mapOf("memberId" to UserManager.getInstance().getMemberId(),
                "platform" to "12",
                "pageNum" to pageIndex,
                "pageSize" to pageSize),
            isRefresh || isLoadMore
        )
    }
}
