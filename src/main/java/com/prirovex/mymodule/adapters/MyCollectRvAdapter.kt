/*
 * Fills a favourites row from a CollectList: picture, title and price.
 */
package com.prirovex.mymodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.mymodule.R
import com.prirovex.mymodule.bean.CollectList
import com.prirovex.viewmodlue.textView.MoneySmallBigText

/** 我的收藏: a row per favourite, with its 取消收藏 button. */
class MyCollectRvAdapter(data: MutableList<CollectList>?) :
    BaseQuickAdapter<CollectList, BaseViewHolder>(R.layout.my_collect_rv_item_layout, data) {

    init {
        // Registering this id is what makes child-click listeners fire for it; the owning screen's
        // cancel handler depends on it.
        addChildClickViewIds(R.id.tvMyCollectCancel)
    }

    override fun convert(holder: BaseViewHolder, item: CollectList) {
        // surfaceImg is appended to ShopConfig.resourceUrl, so it is expected to be a path under
        // that base.
        ImageLoader.loadWithErrorPlaceholder(ShopConfig.resourceUrl + item.surfaceImg, holder.getView(R.id.imgMyCollect))
        holder.setText(R.id.tvMyCollectName, item.title)
        holder.getView<MoneySmallBigText>(R.id.tvMyCollectMoney).setSelfText(item.sellingPrice)
    }
}
