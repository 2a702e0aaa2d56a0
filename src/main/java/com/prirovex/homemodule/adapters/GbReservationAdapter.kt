/*
 * Binds GbAgentResListBean rows into the reservation item layout with enterprise name, gift areas,
 * booking time and a colored status label chosen by applyState.
 */
package com.prirovex.homemodule.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.stripBrackets
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbAgentResListBean

class GbReservationAdapter(data: MutableList<GbAgentResListBean>?):BaseQuickAdapter<GbAgentResListBean,BaseViewHolder>(R.layout.item_gb_reservation_layout,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GbAgentResListBean) {

        val tvItemReservationTitle = holder.getView<TextView>(R.id.tvItemReservationTitle)
        val tvItemReservationAddress = holder.getView<TextView>(R.id.tvItemReservationAddress)
        val tvItemReservationTime = holder.getView<TextView>(R.id.tvItemReservationTime)
        val tvItemReservationState = holder.getView<TextView>(R.id.tvItemReservationState)

        tvItemReservationTitle.text = item.enterpriseName
        // areaNameList is turned into text with toString and passed through stripBrackets, then
        // every comma in the result is replaced by a dash.
        tvItemReservationAddress.text = "赠送区域: ${stripBrackets(item.areaNameList.toString()).replace(",","-")}"
        tvItemReservationTime.text = "预订时间: ${item.createTime}"
        // applyState is matched as a string. Only "1", "2" and "4" get labels, and any other
        // value, including "3", leaves an empty label in the default color set here first.
        tvItemReservationState.setTextColor(getColor(R.color.color_101010))
        tvItemReservationState.text = when(item.applyState){
            "1" -> "待处理".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_101010))
            }
            "2" -> "处理中".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_17BB07))
            }
            "4" -> "已取消".apply {
                tvItemReservationState.setTextColor(getColor(R.color.color_A9A9A9))
            }
            else -> ""
        }
    }
}
