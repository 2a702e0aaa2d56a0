package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbAgentAearBean
import com.prirovex.viewmodlue.textView.MoneySmallBigText

/** A brand's agent areas with their deposits; the picture is a full URL, as the address page loads it too. */
class GbAgentAreaAdapter(data: MutableList<GbAgentAearBean>?) :
    BaseQuickAdapter<GbAgentAearBean, BaseViewHolder>(R.layout.item_gb_agent_area_layout, data) {
    /**
     * Every view is set on each bind, so a recycled holder shows nothing from its previous row.
     */
    override fun convert(holder: BaseViewHolder, item: GbAgentAearBean) {
        holder.setText(R.id.tvGbAgentAreaName, item.name)
        holder.getView<MoneySmallBigText>(R.id.tvGbAgentAreaMoney).setSelfText(item.amount)
        ImageLoader.loadWithErrorPlaceholder(item.imgUrl, holder.getView<ImageView>(R.id.ivGbAgentArea))
    }
}
