/*
 * Binds ordered goods into rows showing the name, spec text, quantity, image, an after-sales
 * slogan, the price and an optional after-sales button. Most fields have a primary source and a
 * fallback: goodsTitle over goodsName, surfaceImg over goodsHeadImg, and sellingPrice over
 * goodsPrice. The two public fields are read on every bind and shared by all rows, so changing
 * them only shows after the rows are rebound.
 */
package com.prirovex.viewmodlue.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.prirovex.commodlue.config.ShopAccessor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.jsonValuesToText
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class CommonShopOrderItemAdapter(list: MutableList<ComShopItemGoods>?) :
    BaseQuickAdapter<ComShopItemGoods, BaseViewHolder>(R.layout.view_common_rv_item_layout, list) {

    /**
     * When false, every row hides the after-sales button whatever its returnStatus.
     */
    var isShowAfterSale = false
    var afterSaleText = ""

    init {
        // Registering the id lets BaseQuickAdapter deliver button taps to its item child click
        // listener.
        addChildClickViewIds(R.id.rbOrderAfter)
    }

    override fun convert(holder: BaseViewHolder, item: ComShopItemGoods) {
        /**
         * 名称
         */
        if (item.goodsTitle.isNullOrEmpty()) {
            holder.setText(R.id.tvOrderCommonName, item.goodsName)
        } else {
            holder.setText(R.id.tvOrderCommonName, item.goodsTitle)
        }
        /**
         * 商品属性
         */
        if (!item.propertyRelations.isNullOrEmpty()) {
            // A repeated property name keeps only its last value; the map is serialized to JSON
            // and sent through jsonValuesToText, the same path the raw goodsParams string takes
            // below.
            val params = mutableMapOf<String, String>()
            item.propertyRelations.forEach {
                params[it.property] = it.propertyValue
            }
            holder.setText(R.id.tvOrderCommonKind, jsonValuesToText(Gson().toJson(params)))
        } else if (item.goodsParams.isNullOrEmpty()){
            holder.setText(R.id.tvOrderCommonKind, "")
        } else {
            holder.setText(R.id.tvOrderCommonKind, jsonValuesToText(item.goodsParams))
        }
        /**
         * 商品数量
         */
        holder.setText(R.id.tvOrderCommonCount, "x${item.goodsQty}")
        /**
         * 图标
         */
        if (item.surfaceImg.isNullOrEmpty()) {
            ImageLoader.loadWithErrorPlaceholder(
                ShopAccessor.resourceUrl + item.goodsHeadImg,
                holder.getView<ImageView>(R.id.imgOrderCommon)
            )
        } else {
            ImageLoader.loadWithErrorPlaceholder(
                ShopAccessor.resourceUrl + item.surfaceImg,
                holder.getView<ImageView>(R.id.imgOrderCommon)
            )
        }
        /**
         * 售后标语
         */
        val tvOrderAfterSalesSupport = holder.getView<TextView>(R.id.tvOrderAfterSalesSupport)
        // Only the first slogan is used; an empty first entry hides the view even if later entries
        // have text.
        if (item.afterSalesSupportList.isNullOrEmpty() || item.afterSalesSupportList[0].isEmpty()) {
            tvOrderAfterSalesSupport.hide()
        } else {
            tvOrderAfterSalesSupport.text = item.afterSalesSupportList[0]
            tvOrderAfterSalesSupport.show()
        }
        /**
         * 价格
         */
        if (item.sellingPrice.isNullOrEmpty()) {
            holder.getView<MoneySmallBigText>(R.id.tvOrderCommonPrice).setSelfText(item.goodsPrice)
        } else {
            // The !! relies on the isNullOrEmpty check above having ruled out null.
            holder.getView<MoneySmallBigText>(R.id.tvOrderCommonPrice).setSelfText(item.sellingPrice!!)
        }
        /**
         * 售后按钮
         */
        val flOrderAfter = holder.getView<FrameLayout>(R.id.flOrderAfter)
        val rbOrderAfter = holder.getView<QMUIRoundButton>(R.id.rbOrderAfter)
        if (!isShowAfterSale) {
            flOrderAfter.hide()
        } else {
            // The button needs both the flag and a returnStatus of exactly "1"; for example, flag
            // true with status "0" keeps it hidden.
            if (item.returnStatus == "1") {
                flOrderAfter.show()
                rbOrderAfter.text = afterSaleText
            } else {
                flOrderAfter.hide()
            }
        }
    }

}
