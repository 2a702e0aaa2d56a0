/*
 * Shows each MyAssetsCenterListBean's sourceName, date and changeAmount in
 * item_assets_detail_layout, the same layout MyTbDetailAdapter uses.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean

/** The member's withdrawals: what, when and how much. */
class MyWithdrawalRecordAdapter(list: MutableList<MyAssetsCenterListBean>?) :
    BaseQuickAdapter<MyAssetsCenterListBean, BaseViewHolder>(R.layout.item_assets_detail_layout, list) {
    override fun convert(holder: BaseViewHolder, item: MyAssetsCenterListBean) {
        holder.setText(R.id.tvAssetsDetailTitle, item.sourceName)
        holder.setText(R.id.tvAssetsDetailTime, item.date)
        // changeAmount is shown exactly as given: unlike MyTbDetailAdapter's rows, no sign is
        // prefixed and no text colour is set here.
        holder.setText(R.id.tvAssetsDetailChangeMoney, item.changeAmount)
    }
}
