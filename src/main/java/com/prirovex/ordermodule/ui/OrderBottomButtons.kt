/*
 * Builds the row of action buttons under an order from its state code and routes each tap to the
 * view model or to another screen. populateBottomButtons clears the row, chooses labels for the
 * state, and adds one styled TextView per label. handleClick later matches the tapped view's text
 * against those same labels, so a label changed in one place must be changed in the other. Delete
 * and cancel go through a popup first, while pay and logistics open routes that carry the order
 * id.
 */
package com.prirovex.ordermodule.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.drawable
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.ItemBottomBean
import com.prirovex.ordermodule.viewmodels.OrderViewModel
import com.prirovex.viewmodlue.pop.OrderCancelPopView

object OrderBottomButtons {
fun populateBottomButtons(
        context: Context,
        mViewModel: OrderViewModel,
        layoutBottom: LinearLayout,
        state: String,
        orderId: String,
        shouldMoney: String?
) {
    // Clearing first lets the same row be refilled when the order's state changes, without
    // stacking buttons.
    layoutBottom.removeAllViews()
    layoutBottom.show()
    val mList = mutableListOf<ItemBottomBean>()

    // States 0 and 6 give delete; 1 gives cancel and pay; 3 gives logistics and confirm; 4 and 5
    // give delete and logistics; 2 hides the row; any other code leaves the row shown but empty.
    when (state) {
        "0", "6" -> mList.add(ItemBottomBean("删除订单"))
        "1" -> {
            mList.add(ItemBottomBean("取消订单"))
            mList.add(ItemBottomBean("去支付", true))
        }
        "2" -> layoutBottom.hide()
        "3" -> {
            mList.add(ItemBottomBean("查看物流"))
            mList.add(ItemBottomBean("确认收货", true))
        }
        "4", "5" -> {
            mList.add(ItemBottomBean("删除订单"))
            mList.add(ItemBottomBean("查看物流"))
        }

    }
    // Skipped after state 2 hid the row; in that case the list is empty too.
    if (layoutBottom.visibility == View.VISIBLE) {
        mList.forEachIndexed { index, bean ->
            val view = TextView(context)
            view.text = bean.text
            // Red marks the main action of a state, such as pay or confirm receipt.
            if (bean.isRed) {
                view.setTextColor(getColor(R.color.color_FC280C))
                view.background = R.drawable.common_shape_fc280c_18_width_1_style.drawable()
            } else {
                view.setTextColor(getColor(R.color.color_999999))
                view.background = R.drawable.common_shape_999999_18_width_1_style.drawable()
            }
            view.height = dpToPx(32f)
            view.width = dpToPx(80f)
            view.textSize = 13f
            view.gravity = Gravity.CENTER
            view.clickDelay {
                handleClick(it, mViewModel, orderId, shouldMoney)
            }
            layoutBottom.addView(view)
            // addView has already given the view LinearLayout params, so the cast holds. Every
            // button except the last gets a 10dp end gap; with two buttons, only index 0 does.
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            if (index != mList.size - 1) {
                layoutParams.marginEnd = dpToPx(10f)
            }
            view.layoutParams = layoutParams
        }
    }
}

private fun handleClick(view: TextView, model: OrderViewModel, orderId: String, shouldMoney: String?) {
    // Dispatches on the label text set in populateBottomButtons, not on the state.
    when (view.text) {
        "删除订单" -> {

            XPopup.Builder(view.context)
                    .asConfirm("", "确认要删除该订单吗？", "取消", "确认", {
                        // Runs only after the user confirms in the popup.
                        model.delOrderById(mapOf("orderId" to orderId))
                    }, null, false)
                    .show()
        }
        "去支付" -> {
            ARouter.getInstance().build("/car/pay").withBoolean("isConfirmOrder",false).withString("param",orderId).navigation()
        }
        "查看物流" -> {
            ARouter.getInstance().build("/order/logistics").withString("orderId",orderId).navigation()
        }
        "确认收货" -> {
            // Confirms receipt right away with no prompt, sending the current user's memberId
            // along with the order.
            model.setConfirmOrder(mapOf("orderId" to orderId, "memberId" to UserManager.getInstance().memberId))
        }
        "再次购买" -> {

        }
        "取消订单" -> {
            XPopup.Builder(view.context)
                    .asCustom(OrderCancelPopView(view.context) {
                        // The value the popup passes back is sent as the cancel reason.
                        model.cancelOrder(mapOf("orderId" to orderId, "reason" to it))
                    })
                    .show()
        }
        "去评价" -> {

        }
    }
}
}
