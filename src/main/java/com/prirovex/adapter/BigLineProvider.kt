/*
 * Registers the big-line row layout for TYPE_BIG_LINE items; convert binds nothing, so the row
 * shows the layout exactly as inflated.
 */
package com.prirovex.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R

class BigLineProvider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_BIG_LINE
    override val layoutId: Int = R.layout.chat_item_big_line_style_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {

    }
}
