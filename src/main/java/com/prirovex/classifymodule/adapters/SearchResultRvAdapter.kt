/*
 * Binds product entries for search results into one of two row layouts, picked by each item's
 * itemType, then fills the fields both layouts share: sold count, cover image, reward row, selling
 * and struck-through prices, title and tag images. Type 1 rows use the search-result layout with a
 * plain image load; any other type uses the home tab layout with a thumbnail rounded by 8 and a
 * sale count that is made visible. Tags come from goodsTags, split by type: a "0" tag becomes a
 * head image placed before the title, and "1" tags fill up to two side image slots.
 */
package com.prirovex.classifymodule.adapters

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.style.LeadingMarginSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.classifymodule.R
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.setPriceVisibility
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.prirovex.viewmodlue.textView.MoneyUnderlineText

class SearchResultRvAdapter(data: MutableList<ComShopItemBean>?) :
    BaseMultiItemQuickAdapter<ComShopItemBean, BaseViewHolder>(data) {
    /**
     * BaseMultiItemQuickAdapter inflates the layout registered for each entry's itemType.
     */
    init {
        addItemType(1,R.layout.classify_search_result_rv_item_layout)
        addItemType(2,R.layout.home_tab_rv_item_layout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ComShopItemBean) {
        when(item.itemType){
            1->{
                holder.getView<TextView>(R.id.tvSearchResultSell).text = "已售 "+item.soldQty
                //图片
                ImageLoaderUtils.loadWithErrorPlaceholder(
                    ApiConfig.getResourceUrl() + item.surfaceImg,
                    holder.getView(R.id.imgGoodsIcon)
                )
            }
            else->{
                // Only the home tab layout's sale count is made visible before its text is set;
                // the type 1 branch sets the text only.
                show(holder.getView<TextView>(R.id.tvSaleNum))
                holder.getView<TextView>(R.id.tvSaleNum).text = "已售 "+item.soldQty
                //图片
                ImageLoaderUtils.loadRoundedThumbnail(
                    ApiConfig.getResourceUrl() + item.surfaceImg,
                    holder.getView(R.id.imgGoodsIcon),8
                )
            }
        }

        // Both layouts pass through this shared code, so each must contain tvGoodsVb, llGoodsVb
        // and every other view id read below.
        setPriceVisibility(
            holder.getView<TextView>(R.id.tvGoodsVb),
            item.awardVb,
            holder.getView<LinearLayoutCompat>(R.id.llGoodsVb))

        //卖价
        val tvGoodsMoney: MoneySmallBigText = holder.getView(R.id.tvGoodsMoney)
        tvGoodsMoney.setSelfText(item.sellingPrice.toString() + "")

        //划线价
        val tvGoodsMoneyLine: MoneyUnderlineText = holder.getView(R.id.tvGoodsMoneyLine)
        tvGoodsMoneyLine.setSelfText(item.marketPrice.toString() + "")

        //商品标签
        val tag1 = holder.getView<ImageView>(R.id.ivGoodsTag1)
        // All three tag views are hidden first because holders are recycled; without this, a row
        // could keep tag images from an item bound earlier. Only the branches below make them
        // visible again.
        hide(tag1)

        val tag2 = holder.getView<ImageView>(R.id.ivGoodsTag2)
        hide(tag2)

        val headTagView = holder.getView<ImageView>(R.id.ivGoodsHeadTag)
        hide(headTagView)

        //商品标签
        if (item.goodsTags.isNullOrEmpty()) {
            holder.setText(R.id.tvGoodsName, item.title)
        } else {
            // Tags whose type is neither "0" nor "1" are dropped by both filters.
            val allTagList = item.goodsTags!!
            /*
            0:目录头
            1:目录侧边
            * */
            val headTagList = allTagList.filter { it.type == "0" }
            val sideTagList = allTagList.filter { it.type == "1" }

            if (headTagList.isNotEmpty()) {

                val sss = item.title
                val spannableString = android.text.SpannableString(sss)
                // The 32dp indent applies to the first line only, since the second argument 0 is
                // the indent for later lines. This leaves room for the head tag image, so a
                // two-line title starts 32dp in on its first line and at the left edge on its
                // second.
                val icon = LeadingMarginSpan.Standard(dpToPx(32f), 0)
                spannableString.setSpan(
                    icon, 0, sss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tvGoodsName, spannableString)

                // Only the first head tag is shown, and any further head tags are ignored.
                show(headTagView)
                ImageLoaderUtils.loadWithErrorPlaceholder(
                    ApiConfig.getResourceUrl() + headTagList[0].imgUrl,
                    headTagView
                )
            }else{
                holder.setText(R.id.tvGoodsName, item.title)
            }

            if (sideTagList.isNotEmpty()) {
                show(tag1)
                ImageLoaderUtils.loadWithErrorPlaceholder(
                    ApiConfig.getResourceUrl() + sideTagList[0].imgUrl, tag1
                )

                // A third or later side tag has no slot and is not shown. With exactly one side
                // tag, tag2 stays hidden from the reset above.
                if (sideTagList.size > 1) {
                    show(tag2)
                    ImageLoaderUtils.loadWithErrorPlaceholder(
                        ApiConfig.getResourceUrl() + sideTagList[1].imgUrl, tag2
                    )
                }
            }
        }
    }
}
