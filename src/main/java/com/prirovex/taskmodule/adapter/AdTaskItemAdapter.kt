package com.prirovex.taskmodule.adapter

import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.taskmodule.R

/**
 * One row per ad of the day's task: status 0 offers the ad, 1 shows it watched.
 */
class AdTaskItemAdapter(data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.task_ad_list_item, data) {

    init {
        addChildClickViewIds(R.id.id_btn)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.id_line, "第${holder.layoutPosition + 1}个广告")
        holder.getView<AppCompatButton>(R.id.id_btn).run {
            isEnabled = item == 0
            text = if (item == 0) "去观看" else "已完成"
        }
    }
}
