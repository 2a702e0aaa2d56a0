/*
 * Renders each MyRegionBeen as an item_my_region_layout row with its text, and hides the check
 * image unless isCheck is true.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyRegionBeen

/** Provinces or cities; the chosen one shows its check. */
class MyRegionAdapter(data: MutableList<MyRegionBeen>?) :
    BaseQuickAdapter<MyRegionBeen, BaseViewHolder>(R.layout.item_my_region_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyRegionBeen) {
        // Visibility is set both ways on every bind, so a recycled row never keeps a check from an
        // earlier item.
        holder.setText(R.id.tvRegion, item.text).setGone(R.id.ivRegionCheck, !item.isCheck)
    }
}
