/*
 * Shows a centered popup listing the given goods through FreightPopAdapter in a
 * MaxHeightRecyclerView. Its one text button only closes the popup, and nothing is reported back
 * to the caller.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.FreightPopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.prirovex.viewmodlue.recyclerView.MaxHeightRecyclerView

@SuppressLint("ViewConstructor")
class FreightCenterPop(var mContext: Context, data: MutableList<ComShopItemGoods>) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_order_freight_pop_layout
    }

    /**
     * Built from data at construction time and attached to the list in onCreate, once the layout
     * views exist.
     */
    private val rvAdapter = FreightPopAdapter(data)

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<MaxHeightRecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = rvAdapter

        findViewById<TextView>(R.id.tvFreightKnown).click {
            dismiss()
        }
    }
}
