/*
 * Copies the tabs into its own list and, for each row, sets the text and the selected state from
 * isCheck.
 */
package com.prirovex.homemodule.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.viewmodlue.bean.ComItemCheckBean

/** The novelty page's tabs; the checked one is shown selected. */
class HomeNewStrangeTabAdapter(list: List<ComItemCheckBean>) :
    BaseQuickAdapter<ComItemCheckBean, BaseViewHolder>(R.layout.item_home_new_strange_tab_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemCheckBean) {
        holder.getView<TextView>(R.id.tvNewStrangeTab).apply {
            text = item.text
            // The selected state is written on every bind, true or false, because a recycled row
            // would otherwise keep its last value.
            isSelected = item.isCheck
        }
    }
}
