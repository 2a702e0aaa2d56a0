package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R

/** The goods' parameters, one name and value a row (each row a one-entry map). */
class GoodsParamRvAdapter(data: MutableList<Map<String, String>>) :
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.detail_goods_param_rv_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val entry = item.entries.first()
        holder.setText(R.id.tvGoodsParamName, entry.key)
        holder.setText(R.id.tvGoodsParamValue, entry.value)
    }
}
