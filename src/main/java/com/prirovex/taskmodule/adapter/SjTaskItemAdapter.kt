/*
 * Renders each SjTask as one list row. convert prefixes the begin date, end date and task code
 * with fixed labels, then picks an accent color from item.type. Taps on the two buttons go to the
 * adapter's child-click listener.
 */
package com.prirovex.taskmodule.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.taskmodule.R
import com.prirovex.taskmodule.bean.SjTask
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class SjTaskItemAdapter(data: MutableList<SjTask>?) :
    BaseQuickAdapter<SjTask, BaseViewHolder>(R.layout.task_sj_list_item, data) {

    /**
     * Registering these ids sends taps on the two buttons to BaseQuickAdapter's child-click
     * listener instead of the row click, so the host must set that listener to handle them.
     */
    init {
        addChildClickViewIds(R.id.id_taskBtn)
        addChildClickViewIds(R.id.id_vbdetail)
    }

    override fun convert(holder: BaseViewHolder, item: SjTask) {
        holder.getView<TextView>(R.id.begindate).text ="运行时间："+ item.beginDate
        holder.getView<TextView>(R.id.enddate).text ="截止时间："+ item.endDate
        holder.getView<TextView>(R.id.id_taskID).text ="任务编号："+ item.taskCode
        val view: ViewGroup = holder.getView<ConstraintLayout>(R.id.id_task)
        // Only a type of exactly 1 gets the first color. Null and every other value fall to the
        // else branch.
        if (item.type != null && item.type == 1) {
            view.setBackgroundColor(Color.parseColor("#FF19C3CD"))
            holder.getView<AppCompatTextView>(R.id.id_taskBtn).setTextColor(Color.parseColor("#FF19C3CD"))
            holder.getView<QMUIRoundButton>(R.id.id_vbdetail).setTextColor(Color.parseColor("#FF19C3CD"))
        } else {
            // Background and task button use the second color.
            view.setBackgroundColor(Color.parseColor("#FFFF8147"))
            holder.getView<AppCompatTextView>(R.id.id_taskBtn).setTextColor(Color.parseColor("#FFFF8147"))
            holder.getView<QMUIRoundButton>(R.id.id_vbdetail).setTextColor(Color.parseColor("#FF19C3CD"))
        }
    }


}
