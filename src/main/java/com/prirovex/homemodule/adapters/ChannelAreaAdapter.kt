/*
 * Shows each ChannelInfo's region name and a deposit label built from its amount.
 */
package com.prirovex.homemodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.ChannelInfo

/** The channel regions one may apply for, with their deposits. */
class ChannelAreaAdapter(data: MutableList<ChannelInfo>?) :
    BaseQuickAdapter<ChannelInfo, BaseViewHolder>(R.layout.item_channel_area_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ChannelInfo) {
        holder.setText(R.id.tvChannelAreaName, item.regionName)
        // toPlainString avoids exponent notation, so an amount of 5E+3 prints as 5000. A null
        // amount leaves the label with only its prefix.
        holder.setText(R.id.tvChannelAreaCash, "保证金 ¥${item.cash?.toPlainString().orEmpty()}")
    }
}
