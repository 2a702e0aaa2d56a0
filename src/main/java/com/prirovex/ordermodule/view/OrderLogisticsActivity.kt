/*
 * Shows an order's logistics. initView sets the title, injects orderId through ARouter and
 * attaches the adapter to the list. initData wires number copying and the observer, and loadData
 * asks the view model for logistics searched by orderId. Results arrive through logisticLiveData,
 * and updateLogistics fills in the order code, carrier name, tracking number and trace list. The
 * inject call in initView must run before loadData reads orderId, or the search uses the empty
 * default.
 */
package com.prirovex.ordermodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.click
import com.prirovex.commodlue.toast
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.adapter.OrderLogisticRvAdapter
import com.prirovex.ordermodule.bean.LogisticsBean
import com.prirovex.ordermodule.bean.OrderLogisticsBeen
import com.prirovex.ordermodule.databinding.ActivityOrderLogisticsBinding
import com.prirovex.ordermodule.viewmodels.OrderViewModel

//物流页
@Route(path = "/order/logistics")
class OrderLogisticsActivity :
    BaseMVActivity<OrderViewModel, ActivityOrderLogisticsBinding>() {

    companion object {
        /**
         * A null bean is ignored. The json field is parsed with Gson into LogisticsBean. Only
         * status "0" with a non-null result fills in the number and the list; any other response
         * toasts msg. Code and carrier name are set even when the json is empty or unparsable.
         */
        private fun OrderLogisticsActivity.updateLogistics(been: OrderLogisticsBeen?) {
            been?.let {
                mDataBinding.tvOrderCode.text = it.orderCode
                mDataBinding.tvLogisticsName.text = it.logisticsName
                if (!been.json.isNullOrEmpty()) try {
                    val data = Gson().fromJson(been.json, LogisticsBean::class.java)
                    if (data.status == "0" && data.result != null) {
                        mDataBinding.tvLogisticsNumber.text = data.result?.number
                        // An empty trace list leaves the adapter's previous rows in place rather
                        // than clearing them.
                        data.result?.list?.let { logisList ->
                            if (logisList.isNotEmpty()) logisticAdapter.setList(logisList)
                        }
                    } else data.msg.toast()
                } catch (e: Exception) {
                    // unparsable logistics json is ignored
                }
            }
        }
    }

    override fun contentResId() = R.layout.activity_order_logistics

    override fun showView(): View? = null
    override fun initData() {
        mDataBinding.tvLogisticsNumber.click {
            // Copies the text currently shown, so tapping before data arrives copies the layout's
            // initial text.
            TextHelper.copyToClipboard(mDataBinding.tvLogisticsNumber.text.toString())
        }
        mViewModel.logisticLiveData.observe(this) {
            updateLogistics(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("物流信息")
        ARouter.getInstance().inject(this)
        mDataBinding.rvLogistics.run {
            layoutManager = LinearLayoutManager(getThis())
            adapter = logisticAdapter
        }
    }

    override fun loadData() {
        mViewModel.getLogisticsList(mapOf("search" to orderId))
    }

    //条目的adapter
    private var logisticAdapter = OrderLogisticRvAdapter(null)

    @Autowired(name = "orderId", required = true)
    @JvmField
    var orderId = ""
}
