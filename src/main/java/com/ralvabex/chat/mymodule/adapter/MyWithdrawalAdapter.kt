/*
 * Shows each ComSelectBean's text in item_withdrawal_money_layout. Unlike the other adapters here,
 * it takes a non-null list.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.viewmodlue.bean.ComSelectBean
import com.ralvabex.chat.mymodule.R

/** The preset withdrawal amounts. */
class MyWithdrawalAdapter(list: MutableList<ComSelectBean>) :
    BaseQuickAdapter<ComSelectBean, BaseViewHolder>(R.layout.item_withdrawal_money_layout, list) {
    override fun convert(holder: BaseViewHolder, item: ComSelectBean) {
        // convert binds only text, so any selection styling of the row is not set here.
        holder.setText(R.id.tvWithdrawalMoneyItem, item.text)
    }
}
