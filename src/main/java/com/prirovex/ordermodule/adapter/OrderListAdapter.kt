/*
 * Binds each order row, in this order: a nested list of the order's goods, a total line with an
 * optional discount, the order code, action buttons, and a status label with its colour chosen
 * from orderStatus. The action buttons are built by OrderBottomButtons and only when mViewModel
 * has been assigned. Touches on the nested goods list are forwarded so that releasing a finger
 * still clicks the whole row. The nested list is also registered as a child-click view. Statuses
 * 0, 1 and 6 replace the paid-amount line with the amount still payable.
 */
package com.prirovex.ordermodule.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderListItemBean
import com.prirovex.ordermodule.ui.OrderBottomButtons
import com.prirovex.ordermodule.viewmodels.OrderViewModel
import com.prirovex.viewmodlue.adapter.CommonShopOrderItemAdapter

class OrderListAdapter(
    orderOneBeanList: MutableList<OrderListItemBean>?
) :
    BaseQuickAdapter<OrderListItemBean, BaseViewHolder>(
        R.layout.item_order_list_layout,
        orderOneBeanList
    ) {

    init {
        // Registers the nested goods list so taps on it also reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.rvOrderFItemOrders)
    }

    // Touches on the inner goods list still trigger the item's click on release
    private fun performClickOnTouchUp(
        viewHolder: BaseViewHolder,
        v: View,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            viewHolder.itemView.performClick()
        }

        // Returning false leaves the event unconsumed, so the nested RecyclerView still handles
        // its own scrolling and touch processing.
        return false
    }

    /**
     * Must be set before rows bind. While it is null, the buttons layout is not repopulated, so a
     * recycled row keeps whatever buttons it already held.
     */
    var mViewModel: OrderViewModel? = null

    override fun convert(holder: BaseViewHolder, item: OrderListItemBean) {
        val view: RecyclerView = holder.getView<RecyclerView>(R.id.rvOrderFItemOrders)
            .apply {
                // A fresh layout manager and goods adapter are created on every bind, so a
                // recycled row never shows another order's goods.
                layoutManager = LinearLayoutManager(this.context)
                adapter =
                    CommonShopOrderItemAdapter(null).apply {
                        setList(item.orderDetailExps)
                    }
            }
        view.setOnTouchListener { view, motionEvent ->
            performClickOnTouchUp(holder, view, motionEvent)
        }
        val reduceMoney = item.reduceMoney
        holder.setText(
            R.id.tvOrderFItemPrice,
            "总价 ¥ ${item.sumAmount}${
                if (!reduceMoney.isNullOrEmpty() && reduceMoney.toDouble() > 0.0) "，优惠 ¥ $reduceMoney" else ""
            }"
        )
        holder.setText(R.id.tvCode, item.orderCode)

        val layoutOrderBtn = holder.getView<LinearLayout>(R.id.layoutOrderBtn)
        mViewModel?.apply {
            OrderBottomButtons.populateBottomButtons(
                context,
                this,
                layoutOrderBtn,
                item.orderStatus,
                item.id,
                item.shouldMoney
            )
        }
        // This is the default paid (实付) line, which is overwritten for statuses 0, 1 and 6 below.
        holder.setText(R.id.tvOrderFItemShiPrice, "实付 ¥ ${item.paymentAmount}")
        val tvOrderFItemOderState = holder.getView<TextView>(R.id.tvOrderFItemOderState)
        // Statuses outside 0–9 match no branch, so the label keeps the text and colour from the
        // view's previous binding. Statuses 4 and 9 both read 已完成 (completed), but 4 is dark and 9
        // is grey.
        when (item.orderStatus) {
            "0", "1", "6" -> {
                if (item.orderStatus.equals("0")) {
                    tvOrderFItemOderState.text = "已失效"
                    tvOrderFItemOderState.setTextColor(getColor(R.color.color_A9A9A9))
                } else if (item.orderStatus.equals("1")) {
                    tvOrderFItemOderState.text = "待付款"
                    tvOrderFItemOderState.setTextColor(getColor(R.color.color_FC280C))
                } else {
                    tvOrderFItemOderState.text = "已取消"
                    tvOrderFItemOderState.setTextColor(getColor(R.color.color_A9A9A9))
                }
                // Expired, awaiting-payment and cancelled orders show the amount due (shouldMoney)
                // instead of the paid amount.
                holder.setText(R.id.tvOrderFItemShiPrice, "应付 ¥ ${item.shouldMoney}")
            }
            "2" -> {
                tvOrderFItemOderState.text = "待发货"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_101010))

            }
            "3" -> {
                tvOrderFItemOderState.text = "待收货"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_101010))

            }
            "4" -> {
                tvOrderFItemOderState.text = "已完成"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_101010))

            }
            "5" -> {
                tvOrderFItemOderState.text = "已评价"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_A9A9A9))

            }
            "7" -> {
                tvOrderFItemOderState.text = "已结算"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_A9A9A9))

            }
            "8" -> {
                tvOrderFItemOderState.text = "售后中"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_101010))

            }
            "9" -> {
                tvOrderFItemOderState.text = "已完成"
                tvOrderFItemOderState.setTextColor(getColor(R.color.color_A9A9A9))
            }
        }
    }
}
