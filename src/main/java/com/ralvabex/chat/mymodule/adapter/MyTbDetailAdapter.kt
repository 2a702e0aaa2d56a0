package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean

/** The 通宝 records: source, time and the change ("+" a gain; a spending "-" in grey). */
class MyTbDetailAdapter(list: MutableList<MyAssetsCenterListBean>?) :
    BaseQuickAdapter<MyAssetsCenterListBean, BaseViewHolder>(R.layout.item_assets_detail_layout, list) {

    /**
     * Empty until setAssetsType is called, so rows are titled by earningsName by default.
     */
    private var busType = ""

    /** The busType of the records: 通宝 records ("20") are titled by their source, others by their earning. */
    fun setAssetsType(busType: String) {
        this.busType = busType
    }

    override fun convert(holder: BaseViewHolder, item: MyAssetsCenterListBean) {
        holder.setText(R.id.tvAssetsDetailTitle, if (busType == "20") item.sourceName else item.earningsName)
        holder.setText(R.id.tvAssetsDetailTime, item.date)
        // Only type "1" counts as a gain; any other value, null included, shows "-" in grey.
        val gain = item.type == "1"
        holder.setText(R.id.tvAssetsDetailChangeMoney, (if (gain) "+" else "-") + item.changeAmount)
        holder.setTextColor(R.id.tvAssetsDetailChangeMoney, getColor(if (gain) R.color.color_FC280C else R.color.color_999999))
    }
}
