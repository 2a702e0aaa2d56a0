/*
 * Binds a centered row with an image, a text and the text's color, all taken from a Style4Item;
 * other item types leave the views as they were.
 */
package com.prirovex.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.getColor

class Style4Provider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_STYLE4
    override val layoutId: Int = R.layout.chat_item_style4_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        val ivStyle4Image = helper.getView<ImageView>(R.id.ivStyle4Image)
        val tvStyle4Text = helper.getView<TextView>(R.id.tvStyle4Text)
        if (item is Style4Item) {
            ivStyle4Image.setImageResource(item.centerImageId)
            tvStyle4Text.text = item.centerText
            // The color is resolved through the getColor extension on every bind, so a reused
            // holder does not keep another row's color.
            tvStyle4Text.setTextColor(item.centerTextColor.getColor())
        }
    }

}
