/*
 * Fills item_benifits_good_layout, which it shares with BenifitsGoodAdapter, for green products.
 * The price goes through MoneySmallBigText and the receive button is hidden, which leaves the
 * picture as the only registered child click.
 */
package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GreenProduct
import com.prirovex.viewmodlue.textView.MoneySmallBigText

/** The green products; a tap on the picture opens the goods. */
class GreenGoodAdapter(data: MutableList<GreenProduct>?) :
    BaseQuickAdapter<GreenProduct, BaseViewHolder>(R.layout.item_benifits_good_layout, data) {
    init {
        addChildClickViewIds(R.id.imgGoodsIcon)
    }

    override fun convert(holder: BaseViewHolder, item: GreenProduct) {
        holder.setText(R.id.tvGoodsName, item.productName)
        holder.getView<MoneySmallBigText>(R.id.tvGoodsMoney).setSelfText(item.price)
        // setGone with true removes the button from the layout and not just from sight, so the row
        // closes up around it.
        holder.setGone(R.id.btn_receive, true)
        ImageLoader.loadWithErrorPlaceholder(ApiConfig.resourceUrl() + item.productImg, holder.getView<ImageView>(R.id.imgGoodsIcon))
    }
}
