/*
 * Bottom sheet that lists coupons one per row, each row showing its item's toString(). Tapping a
 * row sends that item's text to the callback and closes the sheet; the close icon only closes it.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.viewmodlue.R

/** 优惠券: the coupons given, one a row; the chosen one is handed to the callback. */
@SuppressLint("ViewConstructor")
class DiscountCouponPop(activity: Activity, private val data: MutableList<*>, private val callback: ResultCallback) :
    BottomPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.view_discount_coupon_pop_layout

    override fun onCreate() {
        super.onCreate()
        // The adapter gets a copy of data, but the click handler reads data itself, so both must
        // keep the same order and size while the sheet is open.
        val couponAdapter = object : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_detail_sale_sup_layout, data.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Any?) {
                holder.setText(R.id.tvAfterSalesSupport, item.toString())
            }
        }
        findViewById<RecyclerView>(R.id.rvDiscountCoupon).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponAdapter
        }
        // The tap gives a position, and the result is the text of the item at that position, not
        // the item itself.
        clickItemDelay(couponAdapter) { position ->
            callback.onResult(data[position].toString())
            dismiss()
        }
        findViewById<ImageView>(R.id.imgPopCancel).setOnClickListener { dismiss() }
    }

    /**
     * Callers receive only the string form of the chosen coupon.
     */
    interface ResultCallback {
        fun onResult(result: String)
    }
}
