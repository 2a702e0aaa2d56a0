package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComItemCheckBean

/** The novelty filter's grid of categories; the checked one is shown selected. */
class HomeNewStrangeAdapter(list: List<ComItemCheckBean>) :
    BaseQuickAdapter<ComItemCheckBean, BaseViewHolder>(R.layout.item_new_strange_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemCheckBean) {
        holder.setText(R.id.tvNewStrange, item.text)
        holder.getView<android.widget.TextView>(R.id.tvNewStrange).isSelected = item.isCheck
    }
}
