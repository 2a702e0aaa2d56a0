/*
 * Binds each 微贝 record filter to a row, showing its label and marking the chosen filter as
 * selected.
 */
package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.MyWbPayTypeBeen

/** The 微贝 record filters; the chosen one is selected. */
class WbPayTypePopAdapter(data: List<MyWbPayTypeBeen>) :
    BaseQuickAdapter<MyWbPayTypeBeen, BaseViewHolder>(R.layout.item_wb_pay_type_layout, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: MyWbPayTypeBeen) {
        holder.setText(R.id.tvWbPayType, item.text)
        // The selected state copies item.isCheck() only when the row is bound, so a changed check
        // shows once the adapter is notified.
        holder.getView<android.widget.TextView>(R.id.tvWbPayType).isSelected = item.isCheck()
    }
}
