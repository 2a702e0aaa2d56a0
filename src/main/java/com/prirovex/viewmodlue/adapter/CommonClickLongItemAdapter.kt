package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.CommonClickLongItemBean

/** The actions of a long press, icon over label. */
class CommonClickLongItemAdapter(data: List<CommonClickLongItemBean>) :
    BaseQuickAdapter<CommonClickLongItemBean, BaseViewHolder>(R.layout.item_common_click_long_layout, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: CommonClickLongItemBean) {
        holder.setImageResource(R.id.ivClickLongItem, item.icon)
        holder.setText(R.id.tvClickLongItem, item.text)
        if (item.width > 0) holder.itemView.layoutParams.width = item.width
    }
}
