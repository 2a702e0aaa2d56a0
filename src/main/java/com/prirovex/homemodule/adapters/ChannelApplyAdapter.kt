/*
 * Binds each ChannelAgent to a row of the shared reservation item layout, showing the mobile as
 * title, prefixed area and creation time, and a status label whose text and color follow isEffect.
 * BaseQuickAdapter calls convert for each bound row.
 */
package com.prirovex.homemodule.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.ChannelAgent

class ChannelApplyAdapter (data: MutableList<ChannelAgent>?): BaseQuickAdapter<ChannelAgent, BaseViewHolder>(R.layout.item_gb_reservation_layout,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ChannelAgent) {
        val tvItemReservationTitle = holder.getView<TextView>(R.id.tvItemReservationTitle)
        val tvItemReservationAddress = holder.getView<TextView>(R.id.tvItemReservationAddress)
        val tvItemReservationTime = holder.getView<TextView>(R.id.tvItemReservationTime)
        val tvItemReservationState = holder.getView<TextView>(R.id.tvItemReservationState)
        tvItemReservationTitle.text = item.mobile
        tvItemReservationAddress.text = "区域: ${item.areaName}"
        tvItemReservationTime.text = "时间: ${item.createTime}"
        // The color is reset before the when so a recycled row never keeps an earlier row's color;
        // any isEffect other than 0, 1 or 2 gets an empty label in this default color.
        tvItemReservationState.setTextColor(getColor(R.color.color_101010))
        tvItemReservationState.text = when (item.isEffect) {
            // apply sets the color as a side effect and still returns the string as the branch
            // value.
            0 -> "待处理".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_101010))
            }
            1 -> "审核通过".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_17BB07))
            }
            2 -> "审核未通过".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_A9A9A9))
            }
            else -> ""
        }
    }
}
