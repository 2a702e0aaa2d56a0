/*
 * Fills one chat_item_system row per system notice, writing its updateTime into the time view and
 * its title into the title view. The starting list is passed to the constructor and may be null.
 */
package com.prirovex.chat.messagemodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.chat.messagemodule.R
import com.prirovex.chat.messagemodule.bean.ChatSystem

/**
 * The system notices: time and title.
 */
class ChatSystemAdapter(data: MutableList<ChatSystem>?) :
    BaseQuickAdapter<ChatSystem, BaseViewHolder>(R.layout.chat_item_system, data) {

    override fun convert(holder: BaseViewHolder, item: ChatSystem) {
        holder.setText(R.id.tvSystemItemTime, item.updateTime)
            .setText(R.id.tvSystemItemTitle, item.title)
    }
}
