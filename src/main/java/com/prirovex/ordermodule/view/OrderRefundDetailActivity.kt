/*
 * Shows one after-sale request. The route supplies the request id and a progress caption. loadData
 * asks the view model for the record by that id, and the refundDetailLiveData observer hands each
 * result to fillDetail, which fills the header, the info block and the status text. fillDetail
 * also stores the record's returnId, which the history row needs before it opens the negotiation
 * history screen.
 */
package com.prirovex.ordermodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen
import com.prirovex.ordermodule.databinding.ActivityOrderRefundDetailBinding
import com.prirovex.ordermodule.viewmodels.OrderRefundViewModel
import com.prirovex.viewmodlue.bean.ComSelectBean
import com.prirovex.viewmodlue.options.SelectOptions
import kotlin.jvm.JvmField

/**
 * 售后
 * [id]
 * @param id 售后ID
 * @param refundProgressText 售后进度文字
 */
@Route(path = "/order/refundDetail")
class OrderRefundDetailActivity: BaseMVActivity<OrderRefundViewModel, ActivityOrderRefundDetailBinding>() {

    @JvmField
    @Autowired(name="id")
    var id:String = ""
    @JvmField
    @Autowired(name="refundProgressText")
    var refundProgressText:String = ""
    /**
     * Stays empty until a detail record arrives, and the history row ignores taps while it is
     * empty.
     */
    private var returnId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired id and refundProgressText fields from the route's extras; without
        // this call both keep their empty defaults.
        ARouter.getInstance().inject(this)
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.llTop, 10, 0)
        setTopGone()

        mDataBinding.backButton.click {
            finish()
        }
        mDataBinding.historyRow.click {
            if (returnId.isNotEmpty()) {
                // Passes the stored returnId under the "refundId" key, the key
                // OrderRefundHistoryActivity reads back.
                startActivity(Intent(this@OrderRefundDetailActivity, OrderRefundHistoryActivity::class.java).putParams("refundId" to returnId))
            }
        }
        mDataBinding.serviceButton.clickDelay {
            ARouter.getInstance().build("/my/service")
                .withString("imageUrl", ShopConfig.kefuIconPath)
                .navigation()
        }
    }

    override fun initData() {
        mViewModel.refundDetailLiveData.observe(this) {
            fillDetail(it)
        }

    }

    /**
     * A null record leaves every view as it was. Each call rebinds the copy button, so it copies
     * the returnsNo of the latest record.
     */
    private fun fillDetail(been: OrderRefundDetailBeen?) {
        been?.let {
            returnId = it.returnId
            // The record holds a relative image path, so it is appended to the configured resource
            // base URL.
            ImageLoader.loadWithErrorPlaceholder(ShopConfig.resourceUrl + it.goodsHeadImg, mDataBinding.ivOrderRefund)
            mDataBinding.includedInfo.copyButton.click { _ ->
                TextHelper.copyToClipboard(it.returnsNo)
            }

            // The progress caption comes from the route parameter, not from the fetched record.
            mDataBinding.progressView.text = refundProgressText
            mDataBinding.paramsView.text = TextHelper.jsonValuesToText(it.goodsParams)
            mDataBinding.nameView.text = it.goodsName

            mDataBinding.includedInfo.amountView.setSelfText(it.paymentAmount)
            // Quantity gets the unit suffix, so qty 2 shows "2件".
            mDataBinding.includedInfo.qtyView.text = "${it.qty}件"
            mDataBinding.includedInfo.returnsNoView.text = "${it.returnsNo}"
            // Only codes "1" and "4" are mapped, and any other code leaves the handling-way text
            // unchanged.
            when(it.handlingWay) {
                "1" ->
                    mDataBinding.includedInfo.handlingWayView.text = "退货"
                "4" ->
                    mDataBinding.includedInfo.handlingWayView.text = "退款"
            }
            // Order-issue reasons come before after-sale reasons, so if both lists hold the
            // record's code, the order-issue text wins at index 0.
            val reasons = SelectOptions.getOrderIssueReasons().toMutableList()
            reasons.addAll(SelectOptions.getAfterSaleReasons())
            val reasonList = mutableListOf<ComSelectBean>()
            reasons.forEach { bean ->
                if (bean.code == it.reason) {
                    reasonList.add(bean)
                }
            }
            // With no matching code, the reason text is left as it was.
            if (!reasonList.isNullOrEmpty()) {
                mDataBinding.includedInfo.reasonView.text = reasonList[0].text
            }

            // Unknown statuses leave the status text untouched
            when(it.returnsStatus) {
                "2" ->
                    mDataBinding.statusView.text = "正在处理中，请耐心等待"
                "3" ->
                    mDataBinding.statusView.text = "服务已完成，感谢您的支持。"
                // A missing status shows the same text as status "1".
                null, "1" ->
                    mDataBinding.statusView.text = "申请已提交，等待平台确认"
            }
        }
    }

    override fun loadData() {
        mViewModel.getUserRefundInfo(mapOf("id" to id))
    }

    override fun showView(): View? {
       return null
    }

    override fun contentResId(): Int = R.layout.activity_order_refund_detail

}
