/*
 * Renders the rows of a withdrawal progress list, each showing a title and detail text next to a
 * round status marker. Each bind first restores a default look, then restyles only the rows at
 * adapter positions 1 and 2 according to the shared `state` string. That string is read during
 * binding, so it must be assigned before the list is bound or refreshed.
 */
package com.ralvabex.chat.mymodule.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyWithdrawalRecordListBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class MyWithdrawalDetailRvAdapter(data: MutableList<MyWithdrawalRecordListBean>?) :
    BaseQuickAdapter<MyWithdrawalRecordListBean, BaseViewHolder>(R.layout.item_withdrawal_progress_layout, data) {

    /**
     * Status code read by every bind. Only "0" and "2" change the styling; any other value leaves
     * the default look, apart from the green title at position 2.
     */
    var state: String = ""

    override fun convert(holder: BaseViewHolder, item: MyWithdrawalRecordListBean) {
        val rbWithdrawalState = holder.getView<QMUIRoundButton>(R.id.rbWithdrawalState)
        val ivWithdrawalState = holder.getView<ImageView>(R.id.ivWithdrawalState)
        val tvWithdrawalTitle = holder.getView<TextView>(R.id.tvWithdrawalTitle)
        val tvWithdrawalContent = holder.getView<TextView>(R.id.tvWithdrawalContent)
        val viewLine = holder.getView<View>(R.id.viewLine)
        tvWithdrawalTitle.text = item.title
        tvWithdrawalContent.text = item.detail
        // Rows are recycled, so the marker's stroke and green fill and the grey texts are reset on
        // every bind. Without this, a row could keep colours set for another position or state.
        val qmuiRoundButtonDrawable = rbWithdrawalState.background as QMUIRoundButtonDrawable
        qmuiRoundButtonDrawable.setStrokeData(0, null)
        qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(getColor(R.color.color_17BB07)))
        tvWithdrawalTitle.setTextColor(getColor(R.color.color_A9A9A9))
        tvWithdrawalContent.setTextColor(getColor(R.color.color_A9A9A9))

        // Default visibility is a line, the round marker and no image; the position cases below
        // change it where needed.
        show(viewLine)
        show(rbWithdrawalState)
        hide(ivWithdrawalState)
        // Uses the absolute position, so with data [a, b, c] only b (position 1) and c (position
        // 2) are restyled and a keeps the defaults.
        when (holder.absoluteAdapterPosition) {
            1 -> {
                // For "0" and "2" the round marker is swapped for a blue or red image and the
                // title turns black or red.
                when (state) {
                    "0" -> {
                        hide(rbWithdrawalState)
                        show(ivWithdrawalState)
                        ivWithdrawalState.setImageResource(R.mipmap.ic_withdrawal_blue)
                        tvWithdrawalTitle.setTextColor(getColor(R.color.color_000000))
                    }
                    "1" -> {
                    }
                    "2" -> {
                        hide(rbWithdrawalState)
                        show(ivWithdrawalState)
                        ivWithdrawalState.setImageResource(R.mipmap.ic_withdrawal_red)
                        tvWithdrawalTitle.setTextColor(getColor(R.color.color_FC280C))
                    }
                    else -> {
                    }
                }
            }
            // Position 2 never shows its connecting line. With state "0" or "2" its marker is
            // greyed; otherwise its title turns green.
            2 -> {
                hide(viewLine)
                if (state=="0" || state=="2"){
                    qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(getColor(R.color.color_C6C8D7)))
                }else{
                    tvWithdrawalTitle.setTextColor(getColor(R.color.color_17BB07))
                }
            }
        }
    }
}
