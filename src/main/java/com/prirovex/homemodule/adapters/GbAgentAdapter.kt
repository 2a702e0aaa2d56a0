/*
 * Shows each brand's name and its picture, whose relative imgUrl is joined onto
 * ApiConfig.resourceUrl().
 */
package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbAgentListBean

/** The brands one may become an agent of. */
class GbAgentAdapter(data: MutableList<GbAgentListBean>?) :
    BaseQuickAdapter<GbAgentListBean, BaseViewHolder>(R.layout.item_gb_agent_layout, data) {
    override fun convert(holder: BaseViewHolder, item: GbAgentListBean) {
        holder.setText(R.id.tvGbAgentName, item.name)
        // The two parts are joined with no separator: a base of "h/" and a path of "a.png" give
        // "h/a.png".
        ImageLoader.loadWithErrorPlaceholder(ApiConfig.resourceUrl() + item.imgUrl, holder.getView<ImageView>(R.id.ivGbAgent))
    }
}
