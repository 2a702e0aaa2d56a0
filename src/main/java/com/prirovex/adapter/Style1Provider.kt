/*
 * Binds a row with an icon, a label and a message badge from a Style1Item; other item types leave
 * the row's views untouched.
 */
package com.prirovex.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.setBadgeNumber
import com.prirovex.commodlue.show

class Style1Provider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_STYLE1
    override val layoutId: Int = R.layout.chat_item_style1_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        val ivStyle1Start = helper.getView<ImageView>(R.id.ivStyle1Start)
        val tvStyle1Text = helper.getView<TextView>(R.id.tvStyle1Text)
        val tvStyle1Num = helper.getView<TextView>(R.id.tvStyle1Num)
        if (item is Style1Item) {
            ivStyle1Start.setImageResource(item.startImageResId)
            tvStyle1Text.text = item.startTextContent
            // Visibility is set both ways on every bind because holders are reused; the badge
            // shows only when messageNum is above zero, so 0 hides it and 4 shows it.
            if (item.messageNum > 0) {
                tvStyle1Num.show()
            } else {
                tvStyle1Num.hide()
            }
            tvStyle1Num.setBadgeNumber(1, "${item.messageNum}")
        }
    }
}
