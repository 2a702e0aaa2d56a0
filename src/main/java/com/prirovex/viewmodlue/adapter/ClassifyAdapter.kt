package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.pop.ShopDetailBottomPop

/** The values of one SKU property in the SKU pop; the checked one is shown selected. */
class ClassifyAdapter(list: List<ShopDetailBottomPop.SkuSubBeen>) :
    BaseQuickAdapter<ShopDetailBottomPop.SkuSubBeen, BaseViewHolder>(R.layout.detail_goods_pop_rv_sku_item_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ShopDetailBottomPop.SkuSubBeen) {
        holder.setText(R.id.tvGoodsPopSku, item.skuValue)
        holder.getView<android.widget.TextView>(R.id.tvGoodsPopSku).isSelected = item.isCheck
    }
}
