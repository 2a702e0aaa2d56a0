/*
 * Binds each after-sales row: a goods image (the ShopConfig resource URL prefix plus
 * goodsHeadImg), the service number, name and parameter text, then a type icon and label from
 * handlingWay and a progress text from returnsStatus. The progress text is built from the type
 * label just written into tvOrderRefundType, so the handlingWay step must run first. The final
 * progress text is copied back into item.textType.
 */
package com.prirovex.ordermodule.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderRefundItemBeen

class OrderRefundAdapter(
    myOrderRefundList: MutableList<OrderRefundItemBeen>?
) :
    BaseQuickAdapter<OrderRefundItemBeen, BaseViewHolder>(
        R.layout.item_order_refund_layout,
        myOrderRefundList
    ) {

    init {
        // The delete and detail buttons report through the adapter's child-click listener.
        addChildClickViewIds(R.id.rbOrderRefundDelete)
        addChildClickViewIds(R.id.rbOrderRefundDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderRefundItemBeen) {
        ImageLoaderUtils.loadWithErrorPlaceholder(
            ShopConfig.accessor.resourceUrl.plus(item.goodsHeadImg),
            holder.getView<ImageView>(R.id.ivOrderRefund)
        )
        holder.setText(R.id.tvOrderRefundCode, "服务单号:${item.returnsNo}")
        holder.setText(R.id.tvOrderRefundName, item.goodsName)
        holder.setText(R.id.tvOrderRefundPara, TextHelper.jsonValuesToText(item.goodsParams))
        val ivOrderRefundType = holder.getView<ImageView>(R.id.ivOrderRefundType)
//处理方式(1：退货；4：仅退款)
        val handlingWay = item.handlingWay
        // A handlingWay other than "1" or "4" sets nothing, so the icon, type label and amount
        // keep their values from the row's previous binding.
        if (handlingWay == "1") {
            ivOrderRefundType.setImageResource(R.mipmap.order_wo_yao_tui_huo)
            holder.setText(R.id.tvOrderRefundType, "退货")
            holder.setText(R.id.tvOrderRefundSuccessMoney, "")
        } else if (handlingWay == "4") {
            ivOrderRefundType.setImageResource(R.mipmap.order_wo_yao_tui_kuan)
            holder.setText(R.id.tvOrderRefundType, "退款")
            holder.setText(
                R.id.tvOrderRefundSuccessMoney,
                "退款金额:¥${item.paymentAmount}"
            )
        }
        // Reads back the label just set. For handlingWay "4" this is 退款, so status "2" shows 退款中
        // and status "3" shows 已退款.
        val refundHandler = holder.getView<TextView>(R.id.tvOrderRefundType).text.toString()
        when (item.returnsStatus) {
            // A null status and status "1" both read 正在审核中 (under review).
            null -> {
                holder.setText(R.id.tvOrderRefundSuccessType, "正在审核中")
            }
            "1" -> {
                holder.setText(R.id.tvOrderRefundSuccessType, "正在审核中")
            }
            "2" -> {
                holder.setText(R.id.tvOrderRefundSuccessType, "${refundHandler}中")
            }
            "3" -> {
                holder.setText(R.id.tvOrderRefundSuccessType, "已${refundHandler}")
            }
               else->{
               }
        }
        // Stores the displayed progress text on the bean so other code can read it without the
        // view. For unmatched statuses, this is whatever text the view already held.
        item.textType = holder.getView<TextView>(R.id.tvOrderRefundSuccessType).text.toString()
    }
}
