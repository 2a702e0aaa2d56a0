/*
 * Binds the thin separator row, indenting its line for SpaceItem data and leaving other items as
 * inflated.
 */
package com.prirovex.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.dpToPx

class SmallLineProvider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_SMALL_LINE
    override val layoutId: Int = R.layout.chat_item_small_line_style_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        if (item is SpaceItem) {
            val viewLine = helper.getView<View>(R.id.smallViewLine)
            // item.height becomes the line's start margin through dpToPx, so a height of 16 gives
            // dpToPx of 16 px; the cast needs the line's parent to be a LinearLayout.
            val params = viewLine.layoutParams as LinearLayout.LayoutParams
            params.marginStart = dpToPx(item.height)
            viewLine.layoutParams = params
        }
    }
}
