/*
 * Fills item_benifits_good_layout for benefit products, the same layout GreenGoodAdapter uses.
 * Here the price view is hidden and the receive button stays. Taps on the two registered child
 * views go to the adapter's child-click listener.
 */
package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.BenifitsProduct

/** The member's benefits: a tap on the picture opens the goods, the button receives it. */
class BenifitsGoodAdapter(data: MutableList<BenifitsProduct>?) :
    BaseQuickAdapter<BenifitsProduct, BaseViewHolder>(R.layout.item_benifits_good_layout, data) {
    init {
        addChildClickViewIds(R.id.btn_receive, R.id.imgGoodsIcon)
    }

    override fun convert(holder: BaseViewHolder, item: BenifitsProduct) {
        holder.setText(R.id.tvGoodsName, item.productName)
        holder.setGone(R.id.tvGoodsMoney, true)
        // The image path is appended to ApiConfig.resourceUrl() as it stands, so it must be
        // relative. A null productImg would become the text "null".
        ImageLoader.loadWithErrorPlaceholder(ApiConfig.resourceUrl() + item.productImg, holder.getView<ImageView>(R.id.imgGoodsIcon))
    }
}
