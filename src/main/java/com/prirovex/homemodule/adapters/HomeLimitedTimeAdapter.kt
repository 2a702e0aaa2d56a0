/*
 * Copies the categories into the adapter's own list, so later edits to the caller's list do not
 * show, and puts each category's text in its row.
 */
package com.prirovex.homemodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

/** The flash sale's row of categories. */
class HomeLimitedTimeAdapter(list: List<ComItemBean>) :
    BaseQuickAdapter<ComItemBean, BaseViewHolder>(R.layout.item_home_limited_time_type_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemBean) {
        holder.setText(R.id.tvLimitedTimeType, item.text)
    }
}
