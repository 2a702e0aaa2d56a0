/*
 * Binds GbBecomeAgentBean rows: an item whose exsit is the string "true" shows its name greyed out
 * with the state label, while any other item shows either a go arrow or a checkbox, chosen by the
 * adapter-wide isShowGo flag.
 */
package com.prirovex.homemodule.adapters

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbBecomeAgentBean

class GbBecomeAgentAdapter(data: MutableList<GbBecomeAgentBean>?):BaseQuickAdapter<GbBecomeAgentBean,BaseViewHolder>(R.layout.item_gb_become_agent_layout,data) {

    /**
     * Read in convert, so a change affects only rows bound afterwards unless the list is
     * refreshed.
     */
    var isShowGo: Boolean = false
    override fun convert(holder: BaseViewHolder, item: GbBecomeAgentBean) {
        val tvBecomeAgentTitle = holder.getView<TextView>(R.id.tvBecomeAgentTitle)
        val tvBecomeAgentState = holder.getView<TextView>(R.id.tvBecomeAgentState)
        val ckBecomeAgentBox = holder.getView<CheckBox>(R.id.cbBecomeAgent)
        val ivBecomeAgentGo = holder.getView<ImageView>(R.id.ivBecomeAgentGo)

        tvBecomeAgentTitle.text = item.name
        // Both optional controls are hidden first so a recycled row starts clean; at most one is
        // shown again below, and the checkbox mirrors item.check on each bind.
        ckBecomeAgentBox.hide()
        ivBecomeAgentGo.hide()
        if (item.exsit == "true"){
            tvBecomeAgentState.show()
            tvBecomeAgentTitle.setTextColor(getColor(R.color.color_A9A9A9))
        }else{
            tvBecomeAgentTitle.setTextColor(getColor(R.color.color_101010))
            if (isShowGo){
                ivBecomeAgentGo.show()
            }else{
                ckBecomeAgentBox.isChecked = item.check
                ckBecomeAgentBox.show()
            }
            tvBecomeAgentState.hide()
        }

    }
}
