/*
 * Loads an order's payment info, lets the member pick a pay type, and pays in up to three server
 * calls. For types "7" and "8", submit first asks whether a pay password exists. checkPayPwd then
 * gets that answer and a callback that calls unifiedOrder with the password; other types call
 * unifiedOrder directly with an empty password. The unified-order answer goes to the WeChat or
 * Alipay SDK, and for any other type it counts as paid. paid opens the completion page and closes
 * this screen.
 */
package com.prirovex.carmodule.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.prirovex.base.BaseMVActivity
import com.prirovex.carmodule.R
import com.prirovex.carmodule.bean.PayTypeBean
import com.prirovex.carmodule.databinding.ActivityOrderPayBinding
import com.prirovex.carmodule.viewmodels.OrderPayViewModel
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.pay.PayHelper
import com.prirovex.viewmodlue.checkPayPwd

/**
 * Pay screen: "param" is the trade number of a submitted order (isConfirmOrder) or the id of an
 * unpaid order from the order list. Cash ("7") and consumption points ("8") are paid with the pay
 * password; WeChat Pay ("1") and Alipay ("2") hand the server's order to their SDKs.
 */
@Route(path = "/car/pay")
class OrderPayActivity : BaseMVActivity<OrderPayViewModel, ActivityOrderPayBinding>() {

    /**
     * ARouter's inject in initView sets these fields; loadData reads them to pick the key under
     * which it sends param.
     */
    @JvmField
    @Autowired(name = "isConfirmOrder")
    var isConfirmOrder: Boolean = false

    @JvmField
    @Autowired(name = "param")
    var param: String = ""

    /**
     * Empty until the payment info arrives; unifiedOrder sends whatever it holds.
     */
    private var outTradeNo = ""

    private val typeAdapter = PayTypeAdapter()

    /**
     * Gets the Alipay SDK's result map on the main thread. Only resultStatus "9000" leads to paid;
     * any other status shows the toast and keeps the screen open.
     */
    private val aliPayHandler = Handler(Looper.getMainLooper()) {
        @Suppress("UNCHECKED_CAST")
        if (PayHelper.PayResult(it.obj as Map<String, String>).resultStatus == "9000") paid() else showToast("支付未完成")
        // Returning true marks the message as handled.
        true
    }

    override fun contentResId(): Int = R.layout.activity_order_pay

    override fun showView(): View? = mDataBinding.llOrderPayContent

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("支付订单")
        ARouter.getInstance().inject(this)
        addLeftImgBtn()
    }

    override fun initData() {
        with(mDataBinding.rvOrderPayType) {
            adapter = typeAdapter
            layoutManager = LinearLayoutManager(this@OrderPayActivity)
        }
        // Only the index is stored; the full redraw that follows moves the tick from the old row
        // to the new one.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.checked = position
            typeAdapter.notifyDataSetChanged()
        }
        mViewModel.getPaymentInfoLiveData.observe(this) {
            outTradeNo = it.outTradeNo
            mDataBinding.mtOrderPayAmount.setSelfText(it.payAmount)
            // setList replaces the rows but leaves checked unchanged, so after the first load the
            // first row is checked.
            typeAdapter.setList(it.payTypeBeanList)
        }
        mViewModel.getPayPwdExistLiveData.observe(this) {
            // checkPayPwd gets the answer and a callback that pays with the password the member
            // enters.
            checkPayPwd(it, this) { pwd -> unifiedOrder(pwd) }
        }
        mViewModel.unifiedOrderLiveData.observe(this) {
            // The answer is the server's field map. For WeChat it becomes a WxPayResultBean
            // through a JSON round trip, and for Alipay its orderStr goes to the SDK; any other
            // type needs no further step.
            when (typeAdapter.checkedType()) {
                "1" -> PayHelper.wxPay(Gson().fromJson(Gson().toJson(it), PayHelper.WxPayResultBean::class.java), this)
                "2" -> PayHelper.aliPay(it["orderStr"] ?: "", this, aliPayHandler)
                else -> paid()
            }
        }
        mDataBinding.tvOrderPaySubmit.clickDelay {
            when (typeAdapter.checkedType()) {
                // null means there are no rows, or the index is past the list, as before the
                // payment info has arrived.
                null -> showToast("请选择支付方式")
                "7", "8" -> mViewModel.getPayPwdExist(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId))
                else -> unifiedOrder("")
            }
        }
    }

    override fun loadData() {
        // A submitted order sends {outTradeNo: param}; an order opened from the list sends
        // {orderId: param}.
        mViewModel.getPaymentInfo(mapOf((if (isConfirmOrder) "outTradeNo" else "orderId") to param))
    }

    private fun unifiedOrder(payPassword: String) {
        // checkedType is not null here, because the submit handler returns on null before any path
        // reaches this call.
        mViewModel.unifiedOrder(
            mapOf("outTradeNo" to outTradeNo, "paymentType" to typeAdapter.checkedType()!!, "payPassword" to payPassword)
        )
    }

    private fun paid() {
        // Sends type "1" to the completion page; finish follows, so going back doesn't return to
        // this screen.
        ARouter.getInstance().build("/order/complete").withString("type", "1").navigation(this)
        finish()
    }

    /** The pay types, one of them checked (the first at the start); cash and points show the balance. */
    private class PayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.item_order_pay_type) {
        /**
         * Not reset by setList; checkedType gives null for an index past the list.
         */
        var checked = 0

        fun checkedType(): String? = data.getOrNull(checked)?.paymentType

        override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
            holder.setText(R.id.tvPayTypeName, item.paymentName)
            // A null balance shows nothing; a balance of "100" shows as 可用 100.
            holder.setText(R.id.tvPayTypeBalance, item.currentValue?.let { "可用 $it" } ?: "")
            // The box is redrawn from checked on every bind, so a recycled row never keeps an old
            // tick.
            holder.getView<CheckBox>(R.id.cbPayType).isChecked = holder.layoutPosition == checked
        }
    }
}
