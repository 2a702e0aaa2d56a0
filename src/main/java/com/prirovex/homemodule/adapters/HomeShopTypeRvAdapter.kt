/*
 * Binds each HomeModelResource in a BaseQuickAdapter list to one row: its title fills the name
 * text and its picture fills the icon.
 */
package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.HomeModelResource

/** The home's row of special sections: a picture and a name each. */
class HomeShopTypeRvAdapter(layoutResId: Int, data: MutableList<HomeModelResource>?) :
    BaseQuickAdapter<HomeModelResource, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HomeModelResource) {
        holder.setText(R.id.tvShopTypeName, item.title)
        // imageUrl holds only the path under the resource root, so the root from ApiConfig is put
        // in front of it before the image is loaded into the icon view.
        ImageLoader.loadWithErrorPlaceholder(ApiConfig.resourceUrl() + item.imageUrl, holder.getView<ImageView>(R.id.ivShopTypeIcon))
    }
}
