/*
 * View-type ids; each provider's itemViewType must equal what CommonChatAdapter.getItemType
 * returns.
 */
package com.prirovex.adapter

object ItemTypes {
    const val TYPE_SMALL_LINE = 0
    const val TYPE_BIG_LINE = 1
    const val TYPE_STYLE1 = 2
    const val TYPE_STYLE2 = 3
    const val TYPE_STYLE3 = 4
    const val TYPE_STYLE4 = 5
    const val TYPE_STYLE5 = 6
}
