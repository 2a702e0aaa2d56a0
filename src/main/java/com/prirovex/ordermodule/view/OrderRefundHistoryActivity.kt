/*
 * Lists the negotiation history of one after-sale request. initData reads the refund id from the
 * launching intent and observes refundHistoryLiveData. loadData requests the log list by that id,
 * and each non-empty result replaces the adapter's rows.
 */
package com.prirovex.ordermodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.adapter.OrderRefundHistoryAdapter
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen
import com.prirovex.ordermodule.databinding.ActivityOrderRefundHistoryBinding
import com.prirovex.ordermodule.viewmodels.OrderRefundViewModel

class OrderRefundHistoryActivity: BaseMVActivity<OrderRefundViewModel, ActivityOrderRefundHistoryBinding>() {

    private var refundId: String = ""
    /**
     * Starts with no rows; updateHistory supplies them through setList.
     */
    private val historyAdapter = OrderRefundHistoryAdapter(null)

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("协商历史")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = historyAdapter
        historyAdapter.clickItemDelay {

        }
    }

    override fun initData() {
        // Reads the "refundId" extra that OrderRefundDetailActivity puts into its intent.
        refundId = intent.getExtra("refundId", "")!! as String
        mViewModel.refundHistoryLiveData.observe(this) {
            updateHistory(it)
        }
    }

    private fun updateHistory(list: MutableList<OrderRefundDetailBeen.Operation>?) {
        // A null or empty result is ignored, so the list keeps the rows it last showed.
        if (!list.isNullOrEmpty()) {
            historyAdapter.setList(list)
        }

    }

    override fun loadData() {
        // Sends the refund id under the "id" key, and the result returns through
        // refundHistoryLiveData.
        mViewModel.getRefundsLogList(mapOf("id" to refundId))
    }

    override fun showView(): View? {
       return null
    }

    override fun contentResId(): Int = R.layout.activity_order_refund_history

}
