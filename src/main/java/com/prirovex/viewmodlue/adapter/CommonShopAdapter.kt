/*
 * Binds each shop item to a list cell, showing the selling and market prices, a rounded thumbnail,
 * the reward amount and up to three tag images. Tags whose type is "0" drive a single top-left
 * badge and indent the title, and tags whose type is "1" fill up to two right-side slots. Every
 * image URL is built by prefixing ShopAccessor.resourceUrl to the item's relative path.
 */
package com.prirovex.viewmodlue.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.config.ShopAccessor
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.setPriceVisibility
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.prirovex.viewmodlue.textView.MoneyUnderlineText

/**
 * 商城的商品列表
 */
class CommonShopAdapter(list: MutableList<ComShopItemBean>?) :
    BaseQuickAdapter<ComShopItemBean, BaseViewHolder>(R.layout.home_tab_rv_item_layout, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ComShopItemBean) {
        /**
         * 商品金额
         */
        holder.getView<MoneySmallBigText>(R.id.tvGoodsMoney).setSelfText(item.sellingPrice)
        /**
         * 原价
         */
        holder.getView<MoneyUnderlineText>(R.id.tvGoodsMoneyLine).setSelfText(item.marketPrice)
        /**
         * 商品图标
         */
        ImageLoader.loadRoundedThumbnail(
            ShopAccessor.resourceUrl + item.surfaceImg,
            holder.getView<ImageView>(R.id.imgGoodsIcon),
            8
        )
        /**
         * 商品vb
         */
        setPriceVisibility(
            holder.getView<TextView>(R.id.tvGoodsVb),
            item.awardVb,
            holder.getView<LinearLayoutCompat>(R.id.llGoodsVb)
        )
        /**
         * 商品右侧标签
         */
        val ivGoodsTag1 = holder.getView<ImageView>(R.id.ivGoodsTag1)
        // All tag views are hidden first because a recycled holder keeps the visibility left by
        // its previous item; only matching tags show them again below.
        ivGoodsTag1.hide()
        val ivGoodsTag2 = holder.getView<ImageView>(R.id.ivGoodsTag2)
        ivGoodsTag2.hide()
        /**
         * 商品左上角标签
         */
        val ivGoodsHeadTag = holder.getView<ImageView>(R.id.ivGoodsHeadTag)
        ivGoodsHeadTag.hide()
        /**
         * 标签赋值
         */
        if (!item.goodsTags.isNullOrEmpty()) {
            // Tags are split by their type string, and any other type is ignored; only the first
            // type "0" tag and the first two type "1" tags are ever shown.
            val goodsTags0List = item.goodsTags
                .filter { it.type == "0" }
            val goodsTags1List = item.goodsTags
                .filter { it.type == "1" }
            /**
             * 商品左上角标签
             */
            if (goodsTags0List.isNotEmpty()) {
                val name = item.title
                val ssb = SpannableString(name)
                // Indents only the first line of the title by 32 dp (later lines get 0), leaving
                // room at its start for the head tag image.
                val span = LeadingMarginSpan.Standard(dpToPx(32f), 0)
                ssb.setSpan(span, 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tvGoodsName, ssb)
                ivGoodsHeadTag.show()
                ImageLoader.loadWithErrorPlaceholder(
                    ShopAccessor.resourceUrl + goodsTags0List[0].imgUrl,
                    ivGoodsHeadTag
                )
            } else {
                // The plain title is set in both non-badge branches, so a recycled cell never
                // keeps a previous item's indented text.
                holder.setText(R.id.tvGoodsName, item.title)
            }
            /**
             * 商品右侧标签
             */
            if (goodsTags1List.isNotEmpty()) {
                ivGoodsTag1.show()
                ImageLoader.loadWithErrorPlaceholder(
                    ShopAccessor.resourceUrl + goodsTags1List[0].imgUrl,
                    ivGoodsTag1
                )
                // With exactly one type "1" tag the second slot stays hidden from the reset above.
                if (goodsTags1List.size > 1) {
                    ivGoodsTag2.show()
                    ImageLoader.loadWithErrorPlaceholder(
                        ShopAccessor.resourceUrl + goodsTags1List[1].imgUrl,
                        ivGoodsTag2
                    )
                }
            }
        } else {
            holder.setText(R.id.tvGoodsName, item.title)
        }
    }

}
