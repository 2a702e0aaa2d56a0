/*
 * Binds each GoldInfoBean into an item_tb_gold row with a description, an image, an optional
 * remark and up to three amount areas (jtb, vb, cash). Each area is shown only when its amount is
 * above zero. A later area shows its plus marker only if an earlier area is visible, so the row
 * joins just the parts that are shown. The exchange button opens TbConfirmOrderActivity from the
 * constructor's activity and passes the bound item under the "goldInfo" key.
 */
package com.ralvabex.chat.mymodule.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.GoldInfoBean
import com.ralvabex.chat.mymodule.view.TbConfirmOrderActivity
import java.math.BigDecimal

/**
 * The activity is used only as the context and launcher for the confirm-order screen.
 */
class GoldItemAdapter(list: MutableList<GoldInfoBean>?, val activity: Activity) :
        BaseQuickAdapter<GoldInfoBean, BaseViewHolder>(R.layout.item_tb_gold, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoldInfoBean) {

        holder.getView<TextView>(R.id.gold_desc).text = item.descr

        val goldImage = holder.getView<ImageView>(R.id.gold_img)

        // The URL is resourceUrl and imgurl joined with no separator, so imgurl must fit directly
        // after resourceUrl.
        ImageLoader.loadWithWhitePlaceholder(ShopConfig.resourceUrl + item.imgurl, goldImage)
        //换金币，换VB，换现金

        val tbArea = holder.getView<LinearLayout>(R.id.id_tb_area)

        val vbArea = holder.getView<LinearLayout>(R.id.id_vb_area)

        val cashArea = holder.getView<LinearLayout>(R.id.id_cash_area)

        val remarkText = holder.getView<TextView>(R.id.id_title_remark)

        // Both branches set visibility because rows are recycled; a null or empty remark hides the
        // view.
        if (item.remark.isNullOrEmpty()) {
            remarkText.hide()
        } else {
            remarkText.text = item.remark
            remarkText.show()
        }

        // toPlainString avoids exponent notation, so a value such as 1E+3 prints as 1000.
        holder.getView<TextView>(R.id.gold_name).text = item.jtb.toPlainString()

        // This records whether the jtb area is visible; it decides the plus markers of the vb and
        // cash areas.
        var tbFlagShow = false
        if (item.jtb > BigDecimal.ZERO) {
            tbArea.show()
            tbFlagShow = true
        } else {
            tbArea.hide()
            tbFlagShow = false
        }

        val vbPlusStateView = holder.getView<TextView>(R.id.id_vb_plus)

        var vbFlagShow = false
        // vb is null-checked while jtb and cash are not; a null vb hides the area just like zero
        // does.
        if (item.vb != null && item.vb > BigDecimal.ZERO) {
            holder.getView<TextView>(R.id.id_title_vb).text = item.vb.toPlainString()
            // For example, with jtb 10 and vb 5 both areas show and the vb plus marker appears;
            // with jtb 0 only vb shows, without a marker.
            if (tbFlagShow) {
                vbPlusStateView.show()
            } else {
                vbPlusStateView.hide()
            }
            vbArea.show()
            vbFlagShow = true
        } else {
            vbArea.hide()
        }

        val cashPlusStateView = holder.getView<TextView>(R.id.id_cash_plus)

        // The cash text is written even when the amount is zero or less, but the area is then
        // hidden.
        holder.getView<TextView>(R.id.id_exchange_cash).text = item.cash.toPlainString()

        if (item.cash > BigDecimal.ZERO) {
            // For example, jtb 0, vb null and cash 20 shows only the cash area, with no plus
            // marker.
            if (tbFlagShow || vbFlagShow) {
                cashPlusStateView.show()
            } else {
                cashPlusStateView.hide()
            }
            cashArea.show()
        } else {
            cashArea.hide()
        }

        val exchangeButton = holder.getView<TextView>(R.id.id_btn_exchange)
        exchangeButton.show()

        // The listener is set again on every bind, so it always captures the item currently in
        // this row.
        exchangeButton.clickDelay {

            activity.startActivity(Intent(activity, TbConfirmOrderActivity::class.java).putParams("goldInfo" to item))
        }

    }

}
