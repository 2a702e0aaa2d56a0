package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.AdrPopBeen

/** The member's delivery addresses to ship to: receiver and phone, then the area and street. */
class ShipAdrAdapter(data: MutableList<AdrPopBeen>) :
    BaseQuickAdapter<AdrPopBeen, BaseViewHolder>(R.layout.item_ship_adr_layout, data) {
    override fun convert(holder: BaseViewHolder, item: AdrPopBeen) {
        // Receiver and phone share one line, parted by a space.
        holder.setText(R.id.tvShipAdrName, "${item.realname.orEmpty()} ${item.telphone.orEmpty()}")
        // The area names run together with no separator; a null part, such as a missing town name,
        // adds nothing.
        holder.setText(R.id.tvShipAdrDetail, listOf(item.provinceName, item.cityName, item.areaName, item.townName, item.street)
            .joinToString("") { it.orEmpty() })
    }
}
