/*
 * Renders each MyHelpCenterBeanList item as an item_help_center_classify_layout row that shows its
 * title.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyHelpCenterBeanList

/** The help categories. */
class MyHelpCenterClassifyAdapter(data: MutableList<MyHelpCenterBeanList>?) :
    BaseQuickAdapter<MyHelpCenterBeanList, BaseViewHolder>(R.layout.item_help_center_classify_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyHelpCenterBeanList) {
        // The same bean type also feeds the question list; this row reads only title.
        holder.setText(R.id.tvHelpClassify, item.title)
    }
}
