/*
 * Binds each MyInvitePersonBeanList item to item_my_invite_person_layout. Its nickName goes into a
 * text view, and its headImg, prefixed with the resource base URL, goes into an avatar image
 * through ImageLoader.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyInvitePersonBeanList

/** The member's fans: avatar and nickname. */
class MyInvitePersonRvAdapter(data: MutableList<MyInvitePersonBeanList>?) :
    BaseQuickAdapter<MyInvitePersonBeanList, BaseViewHolder>(R.layout.item_my_invite_person_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyInvitePersonBeanList) {
        holder.setText(R.id.tvInvitePersonName, item.nickName)
        // headImg is joined to ApiConfig.resourceUrl by plain string concatenation with no
        // separator added, so it is taken as a path relative to that base.
        ImageLoader.loadUserAvatar(ApiConfig.resourceUrl + item.headImg, holder.getView(R.id.ivInvitePersonHead))
    }
}
