/*
 * Copies the categories into its own list and gives each row the item's icon, used as a drawable
 * resource id, along with its text.
 */
package com.prirovex.homemodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

/** The flash sale's list, one row per category. */
class HomeLimitedTimeShopAdapter(list: List<ComItemBean>) :
    BaseQuickAdapter<ComItemBean, BaseViewHolder>(R.layout.item_home_limited_time_shop_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemBean) {
        holder.setImageResource(R.id.ivLimitedTimeShop, item.icon)
        holder.setText(R.id.tvLimitedTimeShop, item.text)
    }
}
