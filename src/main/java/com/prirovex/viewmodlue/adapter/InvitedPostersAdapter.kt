package com.prirovex.viewmodlue.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.InvitePosters

/** The invitation posters to choose from; the chosen one is framed. */
class InvitedPostersAdapter(data: MutableList<InvitePosters>) :
    BaseQuickAdapter<InvitePosters, BaseViewHolder>(R.layout.item_invited_posters_layout, data) {

    override fun convert(holder: BaseViewHolder, item: InvitePosters) {
        holder.setBackgroundResource(R.id.flItemInvitePoster, if (item.check) R.color.color_FC280C else R.color.color_FFFFFF)
        ImageLoader.loadWithErrorPlaceholder(item.url, holder.getView(R.id.ivItemInvitePoster))
    }
}
