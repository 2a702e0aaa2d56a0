package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.prirovex.viewmodlue.textView.MoneyText

/** The freight pop's rows: each goods line's title and its freight. */
class FreightPopAdapter(data: MutableList<ComShopItemGoods>) :
    BaseQuickAdapter<ComShopItemGoods, BaseViewHolder>(R.layout.item_order_freight_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ComShopItemGoods) {
        holder.setText(R.id.tvFreightTitle, item.goodsTitle ?: item.goodsName)
        holder.getView<MoneyText>(R.id.tvFreightPrice).setFreightText(item.freightPrice?.toDoubleOrNull() ?: 0.0)
    }
}
