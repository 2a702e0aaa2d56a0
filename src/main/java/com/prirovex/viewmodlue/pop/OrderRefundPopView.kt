/*
 * Bottom sheet that picks one after-sale option. kind chooses the list and the title: 1 refund
 * reasons, 2 return reasons, and any other value the goods' state. Every option becomes a radio
 * button. Confirming closes the sheet and passes the chosen ComSelectBean, or shows a toast when
 * none is checked.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.showToast
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ComSelectBean
import com.prirovex.viewmodlue.options.SelectOptions

/**
 * The pickers of an after-sale request: [kind] 1 refund reasons, 2 return reasons, 3 the goods'
 * state; confirming hands the chosen option to [onSelect].
 */
@SuppressLint("ViewConstructor")
class OrderRefundPopView(context: Context, private val kind: Int, private val onSelect: (ComSelectBean) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.view_order_reason_pop_layout

    override fun onCreate() {
        super.onCreate()
        val options = when (kind) {
            1 -> SelectOptions.getOrderIssueReasons()
            2 -> SelectOptions.getAfterSaleReasons()
            else -> SelectOptions.getDeliveryStatusOptions()
        }
        // Kind 3 gets the title 货物状态 and kind 1 gets 退款原因; every other kind gets 退货原因.
        findViewById<TextView>(R.id.tvPopTitle).text = if (kind == 3) "货物状态" else if (kind == 1) "退款原因" else "退货原因"
        val group = findViewById<RadioGroup>(R.id.rgPopReasons)
        // Ids are the index plus 1, so no button has id 0 and -1 (no choice) fails the check
        // below. Example: the third option has id 3 and maps back to options[2].
        options.forEachIndexed { i, option -> group.addView(RadioButton(context).apply { text = option.text; id = i + 1 }) }
        findViewById<TextView>(R.id.tvPopConfirm).click {
            if (group.checkedRadioButtonId <= 0) return@click showToast("请选择")
            dismiss()
            onSelect(options[group.checkedRadioButtonId - 1])
        }
    }
}
