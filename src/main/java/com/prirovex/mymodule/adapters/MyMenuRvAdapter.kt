/*
 * Shows each ComItemBean's icon resource and text in a menu cell. The list passed in is copied
 * with toMutableList, so later changes to the caller's list do not reach the adapter.
 */
package com.prirovex.mymodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.mymodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

/** The my tab's menu: icon over label. */
class MyMenuRvAdapter(data: List<ComItemBean>) :
    BaseQuickAdapter<ComItemBean, BaseViewHolder>(R.layout.my_menu_rv_item_layout, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemBean) {
        holder.setImageResource(R.id.ivMyMenu, item.icon)
        holder.setText(R.id.tvMyMenu, item.text)
    }
}
