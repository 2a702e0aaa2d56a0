/*
 * Inflates one item_agent_image row for each ImageInfo through BaseQuickAdapter. The row's look
 * comes from the layout alone.
 */
package com.prirovex.homemodule.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.ImageInfo

/** The agent application's picture slots. */
class AgentImagesAdapter(data: MutableList<ImageInfo>?) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.item_agent_image, data) {
    override fun convert(holder: BaseViewHolder, item: ImageInfo) {}
}
