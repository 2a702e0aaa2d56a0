package com.prirovex.detailmodule.adapters

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.detailmodule.R
import com.prirovex.view.BasePicViewerActivity

/** The goods' pictures, one a page; a tap opens them all in the picture viewer at the tapped one. */
class DetailGoodsImageAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.detail_goods_image_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadWithErrorPlaceholder(item, holder.getView(R.id.ivDetailGoodsImage))
        holder.itemView.clickDelay {
            // ArrayList(data) hands the viewer a copy. layoutPosition is read at tap time, so the
            // index still matches after rows move.
            context.startActivity(Intent(context, BasePicViewerActivity::class.java)
                .putStringArrayListExtra("imageUrl", ArrayList(data))
                .putExtra("index", holder.layoutPosition))
        }
    }
}
