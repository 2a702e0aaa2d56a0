/*
 * Shows one order's details. loadData asks OrderViewModel for the order by member id and the
 * routed orderId. The reply comes back on userOrderDetailLiveData, and setDetailInfo fills in the
 * prices, address, bottom buttons, status header and goods list. The orderStatus string decides
 * which amount is shown, the header text, whether a payment countdown runs, and the after-sale
 * label on each item; the item click handler reads that label to choose a refund screen. The only
 * timer kept in countDownTimer is cancelled in onDestroy.
 */
package com.prirovex.ordermodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.DateUtils
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderDetailBeen
import com.prirovex.ordermodule.databinding.ActivityOrderDetailBinding
import com.prirovex.ordermodule.ui.OrderBottomButtons
import com.prirovex.ordermodule.viewmodels.OrderViewModel
import com.prirovex.viewmodlue.adapter.CommonShopOrderItemAdapter
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path, and "/order/complete" is reached from it after a cancel
 * or confirm.
 */
@Route(path = "/order/detail")
class OrderDetailActivity : BaseMVActivity<OrderViewModel, ActivityOrderDetailBinding>() {
    /**
     * Holds the timer started for status "1" so that onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * ARouter fills this in from the route extra "orderId" during inject; loadData and both refund
     * intents read it.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId = ""

    /**
     * The adapter starts empty, and setDetailInfo gives it the order's goods with setList.
     */
    private val orderAdapter = CommonShopOrderItemAdapter(null)

    override fun contentResId(): Int = R.layout.activity_order_detail

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mViewModel.userOrderDetailLiveData.observe(this) { it?.let { setDetailInfo(it) } }
        // After a cancel, the completion screen opens with type "2"; after a confirm, it opens
        // with type "3".
        mViewModel.cancelOrderLiveData.observe(this) {
            ARouter.getInstance().build("/order/complete").withString("type", "2")
                .navigation()
        }
        // Deletion does not navigate. It posts CloseEvent, which onEventClose receives here, so
        // this screen then asks for a refresh and closes.
        mViewModel.deleteOrderLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.CloseEvent())
        }

        mViewModel.confirmOrderLiveData.observe(this) {
            ARouter.getInstance().build("/order/complete").withString("type", "3")
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // inject must run before orderId is read. Without it, orderId stays "" and the request
        // carries an empty id.
        ARouter.getInstance().inject(this)
        StatusBarUtils
            .setPaddingWithStatusBar(mDataBinding.llTop, 10, 0)
        setStatusBarHelper(1)
        setTopGone()
        mDataBinding.backButton.click {
            finish()
        }

        mDataBinding.customerServiceView.clickDelay {
            ARouter.getInstance().build("/my/service")
                .withString("imageUrl", ShopConfig.instance.kefuIconPath)
                .navigation()
        }
        // Copies the order code of the detail bound last; it does nothing before the first detail
        // arrives.
        mDataBinding.orderInfo.copyButton.click {
            mDataBinding.orderDetail?.let {
                TextHelper.copyToClipboard(it.orderCode)
            }
        }
        setClick()
    }


    private fun setClick() {
        mDataBinding.orderRecycler.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailActivity)
            adapter = orderAdapter
            // A tap on an item row opens the goods page for that row's goodsId.
            orderAdapter.clickItemDelay {
                ARouter.getInstance().build("/detail/main")
                    .withString("goodsId", orderAdapter.data[it].goodsId).navigation()
            }
            // Only the rbOrderAfter button reacts. Its text is set through afterSaleText in
            // setDetailStateText.
            orderAdapter.clickItemChildDelay { view, position ->
                if (view.id == R.id.rbOrderAfter && view is QMUIRoundButton) {
                    val product = orderAdapter.data[position]
                    // The refund label, set for status "2", leads to OrderApplyRefundActivity with
                    // orderApplyType "1"; any other label leads to the type-choice screen.
                    if (view.text == "申请退款") {
                        putParams(
                            Intent(this@OrderDetailActivity, OrderApplyRefundActivity::class.java),
                            "orderApplyType" to "1",
                            "orderId" to orderId,
                            "comShopItemGoods" to product
                        ).apply {
                            startActivity(this)
                        }
                    } else {
                        putParams(
                            Intent(
                                this@OrderDetailActivity,
                                OrderApplyRefundTypeActivity::class.java
                            ),
                            "comShopItemGoods" to product,
                            "orderId" to orderId,
                        ).apply {
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDetailInfo(detail: OrderDetailBeen) {
        // Resets the after-sale flag so that statuses which never set it show no after-sale
        // button.
        orderAdapter.isShowAfterSale = false
        with(mDataBinding.orderInfo) {
            totalSumText.setSelfText(detail.sumAmount)
            sendMoneyText.setSelfText(detail.logisticsFee)
            // Shows "0.00" for a null, empty or non-positive reduction; for example, "-1" or ""
            // both show "0.00". The same rule applies to the two checks below.
            if (!detail.reduceMoney.isNullOrEmpty() && detail.reduceMoney.toDouble() > 0.0) {
                cutPriceText.setSelfReductionText(detail.reduceMoney)
            } else {
                cutPriceText.setSelfReductionText("0.00")
            }

            if (!detail.ytbDeduction.isNullOrEmpty() && detail.ytbDeduction.toDouble() > 0.0) {
                ytbText.setYtbText(detail.ytbDeduction)
            } else {
                ytbText.setYtbText("0.00")
            }

            if (!detail.benifitsAmount.isNullOrEmpty() && detail.benifitsAmount.toDouble() > 0.0) {
                benefitsText.setBetifitsText(detail.benifitsAmount)
            } else {
                benefitsText.setBetifitsText("0.00")
            }

            // For statuses 0, 1 and 6 the label is set to "应付: " and shouldMoney is shown; for
            // every other status the label is "实付: " and paymentAmount is shown.
            if (detail.orderStatus == "0" || detail.orderStatus == "1" || detail.orderStatus == "6") {
                sPriceKeyText.text = "应付: "
                sPriceText.setSelfText(detail.shouldMoney)
            } else {
                sPriceKeyText.text = "实付: "
                sPriceText.setSelfText(detail.paymentAmount)
            }
        }

        // Joins the address parts with no separators. A null townName becomes "" so the text
        // "null" is not shown.
        mDataBinding.addressText.text =
            "${detail.orderAddress.provinceName}${detail.orderAddress.cityName}${detail.orderAddress.areaName}${
                detail.orderAddress.townName ?: ""
            }${detail.orderAddress.street}"
        if (!detail.payTypeName.isNullOrEmpty()) {
            mDataBinding.orderInfo.payTypeText.text = detail.payTypeName
        }

        // OrderBottomButtons builds the action buttons from the status, id and amount due. The
        // cancel, confirm and delete results observed in initData can start from there.
        OrderBottomButtons.populateBottomButtons(
            this,
            mViewModel,
            mDataBinding.layoutOrderBtn,
            detail.orderStatus,
            detail.id,
            detail.shouldMoney
        )

        // The status text is set before the list, because it also sets isShowAfterSale and
        // afterSaleText, which the adapter uses when it binds the rows.
        setDetailStateText(detail)
        mDataBinding.orderDetail = detail

        orderAdapter.setList(detail.orderDetailExps)
    }

    private fun setDetailStateText(detail: OrderDetailBeen) {

        // Any status not listed leaves the header untouched and the after-sale button hidden.
        when (detail.orderStatus) {
            //已取消
            "0", "6" -> {
                mDataBinding.statusTitle.text = "已取消"
                mDataBinding.statusDesc.text = "订单已取消，逛逛别的"
                mDataBinding.statusImage.setImageResource(R.mipmap.ic_order_detail_cancel)
            }
            //待付款
            "1" -> {
                // A missing, empty or non-positive remainTime shows the timeout title at once and
                // starts no timer.
                if (detail.remainTime.isNullOrEmpty() || detail.remainTime.toLong() <= 0) {
                    mDataBinding.statusTitle.text = "支付超时"
                } else {
                    mDataBinding.statusTitle.text = "等待付款"
                    // remainTime is in seconds. For example, "90" gives 90000 ms with a tick every
                    // second; the first tick shows roughly 89 seconds, formatted by
                    // DateUtils.formatDuration.
                    object : CountDownTimer(detail.remainTime.toLong() * 1000, 1000) {
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            val time = millisUntilFinished / 1000
                            mDataBinding.statusDesc.text =
                                "剩余时间: " + DateUtils.formatDuration(time)
                        }

                        override fun onFinish() {
                            mDataBinding.statusDesc.text = "支付超时"
                        }
                    }.apply {
                        // The reference is stored only for onDestroy; a timer set here earlier is
                        // overwritten, not cancelled.
                        countDownTimer = this
                    }.start()
                }
                mDataBinding.statusImage.setImageResource(R.mipmap.ic_oder_detail_wait_pay)
            }
            //已付款
            "2" -> {
                orderAdapter.isShowAfterSale = true
                orderAdapter.afterSaleText = "申请退款"
                mDataBinding.statusTitle.text = "买家已付款"
                mDataBinding.statusDesc.text = "订单开始处理，请耐心等待"
                mDataBinding.statusImage.setImageResource(R.mipmap.ic_order_detail_pay)
            }
            //已发货
            "3" -> {
                orderAdapter.isShowAfterSale = true
                orderAdapter.afterSaleText = "申请售后"
                mDataBinding.statusTitle.text = "卖家已发货"
                mDataBinding.statusDesc.text = "您的商品已在路上，请及时查收"
                mDataBinding.statusImage.setImageResource(R.mipmap.ic_order_detail_send)
            }

            "4", "5", "7", "8", "9" -> {
                orderAdapter.isShowAfterSale = true
                orderAdapter.afterSaleText = "申请售后"
                mDataBinding.statusImage.setImageResource(R.mipmap.ic_order_detail_pj)
                // toInt is reached only for the digit strings listed above, so it cannot fail.
                // Values 4, 5 and 7 are treated as success, 8 as after-sale in progress, and 9 as
                // finished.
                if (detail.orderStatus.toInt() < 8) {
                    mDataBinding.statusTitle.text = "交易成功"
                    mDataBinding.statusDesc.text = "期待您再次购买哦"
                } else if (detail.orderStatus.toInt() == 8) {
                    mDataBinding.statusTitle.text = "售后处理中"
                    mDataBinding.statusDesc.text = "正在处理中,请您耐心等待"
                } else {
                    mDataBinding.statusTitle.text = "已完成"
                    mDataBinding.statusDesc.text = "服务已完成，感谢您的支持"
                }
            }

            else -> {

            }
        }
    }


    /**
     * The base class uses this container as the content view it shows.
     */
    override fun showView(): View? = mDataBinding.contentContainer

    /**
     * Sends memberId and id in a map; the reply arrives on userOrderDetailLiveData.
     */
    override fun loadData() {
        mViewModel.getUserOrderDetail(
            mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "id" to orderId
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further onTick or onFinish from writing to the bindings of a
        // destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Turns on EventBus delivery so that onEventClose receives CloseEvent.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Runs on the main thread for any CloseEvent, including one posted from this screen after a
     * delete. It posts OrderRefreshEvent before finishing so that subscribers can reload their
     * orders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent) {
        EventBus.getDefault().post(EventMessage.OrderRefreshEvent())
        finish()
    }
}
