package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbShopClassityBean

/** One page of supply-chain brands: picture (a full URL, as the brand page loads it too) and name. */
class HomeGbBannerImageAdapter(list: MutableList<GbShopClassityBean>) :
    BaseQuickAdapter<GbShopClassityBean, BaseViewHolder>(R.layout.item_gb_supply_brand_layout, list) {
    /**
     * The list is kept as passed, not copied, so the caller's changes to it change the adapter's
     * data.
     */
    override fun convert(holder: BaseViewHolder, item: GbShopClassityBean) {
        holder.setText(R.id.tvGbBrandName, item.name)
        // kvImg is loaded unchanged, with no resourceUrl() prefix.
        ImageLoader.loadWithErrorPlaceholder(item.kvImg, holder.getView<ImageView>(R.id.ivGbBrand))
    }
}
