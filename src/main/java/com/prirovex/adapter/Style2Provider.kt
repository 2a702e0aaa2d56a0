/*
 * Binds a row with a label and a checkbox whose checked state comes from the item's isOpenState.
 */
package com.prirovex.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R

class Style2Provider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_STYLE2
    override val layoutId: Int = R.layout.chat_item_style2_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        val cbStyle2 = helper.getView<CheckBox>(R.id.cbStyle2)
        val tvStyle2Text = helper.getView<TextView>(R.id.tvStyle2Text)
        if (item is Style2Item) {
            tvStyle2Text.text = item.startText
            // Set on every bind, since a reused holder would otherwise keep the previous row's
            // checked state.
            cbStyle2.isChecked = item.isOpenState
        }
    }
}
