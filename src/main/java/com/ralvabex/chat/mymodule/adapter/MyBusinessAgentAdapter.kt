/*
 * Fills one item_business_agent_layout row for each MyBusinessAgentBeanList item, using its name,
 * mobile and areaName.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyBusinessAgentBeanList

/** The business agents: name, phone and area. */
class MyBusinessAgentAdapter(data: MutableList<MyBusinessAgentBeanList>?) :
    BaseQuickAdapter<MyBusinessAgentBeanList, BaseViewHolder>(R.layout.item_business_agent_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyBusinessAgentBeanList) {
        // BaseViewHolder.setText returns the holder, so the three writes chain. All three are
        // rewritten on every bind, so a recycled row keeps no stale text.
        holder.setText(R.id.tvAgentName, item.name).setText(R.id.tvAgentMobile, item.mobile)
            .setText(R.id.tvAgentArea, item.areaName)
    }
}
