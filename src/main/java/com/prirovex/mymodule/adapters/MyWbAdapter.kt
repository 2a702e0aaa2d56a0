/*
 * Binds one MyWbListBean per row, building the signed change text and its colour from the record's
 * type.
 */
package com.prirovex.mymodule.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.mymodule.R
import com.prirovex.mymodule.bean.MyWbListBean

/** The 微贝 records: source, date and the change, gains in red with "+", spending in grey with "-". */
class MyWbAdapter(data: MutableList<MyWbListBean>?) : BaseQuickAdapter<MyWbListBean, BaseViewHolder>(R.layout.item_my_wb_layout, data) {
    override fun convert(holder: BaseViewHolder, item: MyWbListBean) {
        holder.setText(R.id.tvWbTitle, item.sourceName)
        holder.setText(R.id.tvWbTime, item.date)
        val change = holder.getView<TextView>(R.id.tvWbChange)
        // Only type "1" counts as a gain, and every other type is shown as spent. Example: type
        // "1" with changeAmount "20" shows "+20" in color_FC280C, while type "2" shows "-20" in
        // color_999999.
        val gained = item.type == "1"
        change.text = (if (gained) "+" else "-") + item.changeAmount
        change.setTextColor(getColor(if (gained) R.color.color_FC280C else R.color.color_999999))
    }
}
