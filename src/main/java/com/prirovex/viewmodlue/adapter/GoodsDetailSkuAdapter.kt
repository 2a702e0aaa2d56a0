/*
 * Renders one row per SKU property, each holding a wrapping flexbox list of its values bound by
 * ClassifyAdapter. Tapping a value makes it the only checked value in that row, appends its
 * key/value pair to a list, and reports that list to subClick.
 */
package com.prirovex.viewmodlue.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.pop.ShopDetailBottomPop

class GoodsDetailSkuAdapter(
    list: MutableList<ShopDetailBottomPop.GoodsDetailSkuBeen>?,
    private val subClick: GoodsDetailSkuItemClickListener,
) : BaseQuickAdapter<ShopDetailBottomPop.GoodsDetailSkuBeen, BaseViewHolder>(
    R.layout.detail_goods_pop_rv_first_item_layout, list
) {
    override fun convert(holder: BaseViewHolder, item: ShopDetailBottomPop.GoodsDetailSkuBeen) {
        /**
         * 标题
         */
        holder.setText(R.id.tvGoodsPopFirstTitle, item.property)
        /**
         * 内容
         */
        val classifyAdapter = ClassifyAdapter(item.arrayList)
        // A new ClassifyAdapter and layout manager are made on every bind, so the click handler
        // and subList below start fresh when the row is rebound.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        holder.getView<RecyclerView>(R.id.rvGoodsPopFirst).apply {
            this.adapter = classifyAdapter
            layoutManager = flexboxLayoutManager
        }
        /**
         * 选中的sku
         */
        val subList = mutableListOf<Map<String, String>>()
        // subList only grows: tapping value A then value B of the same property reports [{key: A},
        // {key: B}], since the earlier pair is never removed.
        classifyAdapter.clickItemDelay {
            item.arrayList.forEach {
                it.isCheck = false
            }
            item.arrayList[it].isCheck = true
            subList.add(mapOf(item.arrayList[it].skuKey to item.arrayList[it].skuValue))
            subClick.onSkuSelected(subList)
            // Redraws every value so the previously checked one loses its checked look.
            classifyAdapter.notifyDataSetChanged()
        }
    }

    interface GoodsDetailSkuItemClickListener {
        /**
         * sku选中
         * 这个列表包含了之前的所有选中项，子项内key为sku的key，value为选择的值，比如颜色 黑色
         *
         */
        fun onSkuSelected(skuList: List<Map<String, String>>)
    }
}
