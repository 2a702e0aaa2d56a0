/*
 * Shows each outer list entry as its own two-column grid of GbShopClassityBean items, with the
 * inner adapter rebuilt on every bind in convert. Taps on an inner item pass through
 * clickItemDelay and reach the constructor callback as a four-value list: merchantId, kvImg, name,
 * specialEnterpriseId, in that order. All inner grids share one divider instance.
 */
package com.prirovex.homemodule.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbShopClassityBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class HomeGbRecyclerAdapter(list: MutableList<MutableList<GbShopClassityBean>>?, private var clickCallBack: (List<String?>) -> Unit)
    : BaseQuickAdapter<MutableList<GbShopClassityBean>, BaseViewHolder>(R.layout.item_gb_supply_banner_layout, list) {

    private var itemDivider: GridSpaceItemDivider? = null

    init {
        itemDivider = GridSpaceItemDivider(dpToPx(11F), dpToPx(6F), getColor(R.color.transparent), false)
    }

    override fun convert(holder: BaseViewHolder, bean: MutableList<GbShopClassityBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = HomeGbBannerImageAdapter(bean)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter

        itemDivider?.let {
            // A recycled row keeps its RecyclerView, so removing first stops the shared decoration
            // from being added twice and doubling the spacing.
            recyclerView.removeItemDecoration(it)
            recyclerView.addItemDecoration(it)
        }

        // `it` is the tapped position within this row's inner adapter data, not the outer list.
        adapter.clickItemDelay {
            clickCallBack.invoke(
                listOf(
                        adapter.data[it].merchantId,
                        adapter.data[it].kvImg,
                        adapter.data[it].name,
                        adapter.data[it].specialEnterpriseId
                )
            )
        }
    }
}
