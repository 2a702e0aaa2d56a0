/*
 * Renders a list of payment accounts grouped by type. A row shows a group header only when it
 * starts a new run of the same type. Each row also shows a label for its type code, the bank name
 * for type "3", the holder name with the account, and a checkbox tied to the item's `isCheck`.
 */
package com.ralvabex.chat.mymodule.adapter

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyGatheringWayListBean

class MyWithdrawalWayAdapter(data: MutableList<MyGatheringWayListBean>?) :
    BaseQuickAdapter<MyGatheringWayListBean, BaseViewHolder>(R.layout.item_withdrawal_way_layout, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyGatheringWayListBean) {
        val llPaymentType = holder.getView<LinearLayoutCompat>(R.id.llPaymentTyp)
        val ivPaymentType = holder.getView<ImageView>(R.id.ivPaymentType)
        val tvPaymentTypeTitle = holder.getView<TextView>(R.id.tvPaymentTypeTitle)
        val tvPaymentTypeBank = holder.getView<TextView>(R.id.tvPaymentTypeBank)
        val tvPaymentTypeContent = holder.getView<TextView>(R.id.tvPaymentTypeContent)
        val cbPayCheck = holder.getView<CheckBox>(R.id.cbPayCheck)
        // The checkbox only reflects `isCheck`; no listener is set here, so changing the selection
        // is handled elsewhere.
        cbPayCheck.isChecked = item.isCheck

        val type = item.type
        // The header is hidden first because rows are recycled, then shown for position 0 or when
        // the type differs from the previous item. For types [1, 1, 3], headers appear at
        // positions 0 and 2. Grouping therefore relies on items of the same type being adjacent.
        hide(llPaymentType)
        if (holder.layoutPosition == 0) {
            show(llPaymentType)
            // `showIcon` is set to true here and never set back to false in this adapter.
            item.showIcon = true
        } else if (type != data[holder.layoutPosition - 1].type) {
            show(llPaymentType)
            item.showIcon = true
        }
        ImageLoader.loadWithErrorPlaceholder(item.imgUrl, ivPaymentType)

        // Codes "1", "2" and "3" get fixed labels; any other code clears the title so a recycled
        // row keeps no old text.
        when (item.type) {
            "1" -> {
                tvPaymentTypeTitle.text = "支付宝"
            }
            "2" -> {
                tvPaymentTypeTitle.text = "微信"
            }
            "3" -> {
                tvPaymentTypeTitle.text = "银行卡"
            }
            else -> {
                tvPaymentTypeTitle.text = ""
            }
        }
        // Only type "3" shows the `openAccount` line; for all other types it is hidden.
        if (item.type=="3"){
            show(tvPaymentTypeBank)
            tvPaymentTypeBank.text = item.openAccount
        }else{
            hide(tvPaymentTypeBank)
        }
        // Two spaces separate the name from the account.
        tvPaymentTypeContent.text = item.realName + "  "+ item.account

    }
}
