/*
 * An attached popup that shows the product categories from SelectOptions in a four-column grid
 * with spacing between items. An item click handler is registered but does nothing.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.HomeNewStrangeAdapter
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.options.SelectOptions

@SuppressLint("ViewConstructor")
class NewStrangePop(mContext: Context) : AttachPopupView(mContext) {

    /**
     * Kept as a property so onCreate can pass it to the layout manager and the divider.
     */
    var mContext: Context = mContext

    init {
        this.mContext = mContext
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_new_strange_layout
    }

    override fun onCreate() {
        super.onCreate()

        val adapter = HomeNewStrangeAdapter(SelectOptions.getProductCategories())

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The grid has four columns, scrolls vertically and is not reversed; the divider below
        // gets 13 dp, converted to pixels by dpToPx.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            GridSpaceItemDivider(
                mContext,
                dpToPx(13f)
            )
        )
        recyclerView.adapter = adapter

        adapter.clickItem {
            // 点击条目暂不处理
        }
    }
}
