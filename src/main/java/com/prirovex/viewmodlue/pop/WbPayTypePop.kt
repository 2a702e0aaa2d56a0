/*
 * Shows a bottom sheet of payment types from SelectOptions in a three-column grid with 8dp gaps,
 * and passes the tapped type to the caller's ItemClickListener. A tap leaves only that item
 * checked, refreshes the list, closes the sheet and then calls getType. The close icon only
 * dismisses the sheet, with no callback.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.click
import com.prirovex.commodlue.dpToPx
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.WbPayTypePopAdapter
import com.prirovex.viewmodlue.bean.MyWbPayTypeBeen
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.options.SelectOptions

/**
 *选择微宝付款方式
 */
@SuppressLint("ViewConstructor")
class WbPayTypePop(
    var mContext: Context,
    var listener: ItemClickListener,
    ) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.view_wb_pay_type_pop_layout
    override fun onCreate() {
        super.onCreate()
        val myWbPayTypeBeens = SelectOptions.getPayTypes()
        val mAdapter = WbPayTypePopAdapter(
            myWbPayTypeBeens
        )
        mAdapter.clickItem {
            // Every item is unchecked first so at most one stays checked, e.g. tapping index 2
            // after index 0 leaves only index 2 set.
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                iterator.next().setCheck(false)
            }
            mAdapter.data[it].setCheck(true)
            mAdapter.notifyDataSetChanged()
            dismiss()
            // The listener receives the same bean object whose check flag was just set.
            listener.getType(mAdapter.data[it])
        }
        findViewById<ImageView>(R.id.ivWbPayType).click {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.viewWbPayTypeRecycler).layoutManager =
            GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.viewWbPayTypeRecycler).adapter = mAdapter
        findViewById<RecyclerView>(R.id.viewWbPayTypeRecycler).addItemDecoration(
            GridSpaceItemDivider(
                mContext,
                dpToPx(8f)
            )
        )
    }
    interface ItemClickListener {
        fun getType(myWbPayTypeBeen: MyWbPayTypeBeen)
    }
}
