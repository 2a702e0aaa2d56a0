package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComSelectBean

/** The date ranges of the records filter; the chosen one in red. */
class AssetsTradingAdapter(list: MutableList<ComSelectBean>) :
    BaseQuickAdapter<ComSelectBean, BaseViewHolder>(R.layout.item_assets_trading_layout, list) {
    override fun convert(holder: BaseViewHolder, item: ComSelectBean) {
        holder.setText(R.id.tvAssetsTrading, item.text)
        holder.setTextColor(R.id.tvAssetsTrading, getColor(if (item.isCheck) R.color.color_FC280C else R.color.color_404040))
    }
}
