/*
 * Binds browse-history entries to list rows. A date header is shown on a row when its day differs
 * from the row above it. Each row shows an optional selection icon, a status badge, a cover image,
 * the title and the price.
 */
package com.prirovex.mymodule.adapters

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.prirovex.mymodule.R
import com.prirovex.mymodule.bean.HistoryList
import com.prirovex.viewmodlue.setShopStatusIcon
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyBrowseHistoryRvAdapter(
    data: MutableList<HistoryList>?
) :
    BaseQuickAdapter<HistoryList, BaseViewHolder>(
        R.layout.my_browse_rv_item_content_layout,
        data
    ) {

    /**
     * Turns the selection icon on or off for every row the next time rows are bound.
     */
    var showCheck = false

    override fun convert(holder: BaseViewHolder, item: HistoryList) {
        val tvTitleData = holder.getView<LinearLayout>(R.id.layoutData)
        val tvData = holder.getView<TextView>(R.id.tvMyBrowseDate)
        // Keeps only the part of createTime before the first space. For example, "d t" gives "d".
        val data = item.createTime.split(" ")[0]
        // The header is hidden and showData is reset first, because reused rows may still hold an
        // earlier state.
        tvTitleData.hide()
        item.showData = false
        if (holder.layoutPosition == 0) {
            tvTitleData.show()
            // The item records whether its row carries the date header.
            item.showData = true
            tvData.text = data
        } else {
            // Compares the day with the previous entry in the data list, so that consecutive
            // entries with the same day share one header.
            val tempData = this.data[holder.layoutPosition - 1].createTime.split(" ")[0]
            if (data != tempData) {
                tvTitleData.show()
                item.showData = true
                tvData.text = data
            }
        }



        //check
        val ivHistoryItem = holder.getView<ImageView>(R.id.ivHistoryItem)
        // The icon image follows isCheck, but it is only visible while showCheck is true.
        if (item.isCheck) {
            ivHistoryItem.setImageResource(R.mipmap.ic_car_check)
        } else {
            ivHistoryItem.setImageResource(R.mipmap.ic_car_nocheck)
        }
        if (showCheck) {
            ivHistoryItem.show()
        } else {
            ivHistoryItem.hide()

        }


        //处理下架样图角消息
        setShopStatusIcon(holder.getView<QMUIRadiusImageView>(R.id.imgMyHistoryHintItem), item.goodsStatus)
        val imgBrand = holder.getView<ImageView>(R.id.imgMyHistory)
        // The image URL is ShopConfig.resourceUrl with surfaceImg appended.
        ImageLoader.loadWithErrorPlaceholder(ShopConfig.resourceUrl + item.surfaceImg,
            imgBrand)
        //名字、价格
        val tvShopName = holder.getView<TextView>(R.id.tvMyHistoryName)
        val tvShopMoney = holder.getView<MoneySmallBigText>(R.id.tvMyHistoryMoney)
        tvShopName.text = item.title
        tvShopMoney.setSelfText(item.sellingPrice)
    }


}
