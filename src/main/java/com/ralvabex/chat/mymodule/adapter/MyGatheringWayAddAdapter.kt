/*
 * Shows one item_gathering_way_add_layout row for each MyGatheringWayAddListBeanList item,
 * carrying only the item's name.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyGatheringWayAddListBeanList

/** The kinds of payment account that may be added. */
class MyGatheringWayAddAdapter(list: MutableList<MyGatheringWayAddListBeanList>?) :
    BaseQuickAdapter<MyGatheringWayAddListBeanList, BaseViewHolder>(R.layout.item_gathering_way_add_layout, list) {
    override fun convert(holder: BaseViewHolder, item: MyGatheringWayAddListBeanList) {
        // convert runs for each bound position and rewrites the single label, so a recycled row
        // shows the current item's name.
        holder.setText(R.id.tvGatheringWayAddName, item.name)
    }
}
