/*
 * Shows a parcel's trace steps, one item_order_logistic_layout row each, in the order of the list
 * passed in.
 */
package com.prirovex.ordermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.LogisticsBean

/** The parcel's steps, newest first. */
class OrderLogisticRvAdapter(list: MutableList<LogisticsBean.Trace>?) :
    BaseQuickAdapter<LogisticsBean.Trace, BaseViewHolder>(R.layout.item_order_logistic_layout, list) {

    /**
     * Puts the step's time and status text into the row's two TextViews.
     */
    override fun convert(holder: BaseViewHolder, item: LogisticsBean.Trace) {
        holder.setText(R.id.tvLogisticTime, item.time)
        holder.setText(R.id.tvLogisticStatus, item.status)
    }
}
