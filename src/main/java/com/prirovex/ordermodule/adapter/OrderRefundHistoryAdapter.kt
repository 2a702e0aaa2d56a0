/*
 * Shows an after-sale negotiation's operations, one item_order_refund_history_layout row each, in
 * the order of the list passed in.
 */
package com.prirovex.ordermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen

/** The steps of an after-sale negotiation, oldest first. */
class OrderRefundHistoryAdapter(list: MutableList<OrderRefundDetailBeen.Operation>?) :
    BaseQuickAdapter<OrderRefundDetailBeen.Operation, BaseViewHolder>(R.layout.item_order_refund_history_layout, list) {

    /**
     * Copies title, content and createTime into the row's three TextViews unformatted.
     */
    override fun convert(holder: BaseViewHolder, item: OrderRefundDetailBeen.Operation) {
        holder.setText(R.id.tvHistoryTitle, item.title)
        holder.setText(R.id.tvHistoryContent, item.content)
        holder.setText(R.id.tvHistoryTime, item.createTime)
    }
}
