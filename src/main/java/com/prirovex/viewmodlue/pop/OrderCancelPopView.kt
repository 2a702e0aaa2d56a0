/*
 * Bottom sheet of cancel reasons from SelectOptions: the first entry becomes the title and the
 * rest become radio buttons. Confirming with a button checked closes the sheet and passes that
 * reason's code; with none checked it only shows a toast.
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
import com.prirovex.viewmodlue.options.SelectOptions

/**
 * 取消订单: the cancel reasons (the first row is the prompt); confirming hands the chosen
 * reason's code to [onReason], nothing until one is chosen.
 */
@SuppressLint("ViewConstructor")
class OrderCancelPopView(context: Context, private val onReason: (String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.view_order_reason_pop_layout

    override fun onCreate() {
        super.onCreate()
        val reasons = SelectOptions.getCancelOrderReasons()
        findViewById<TextView>(R.id.tvPopTitle).text = reasons[0].text
        val group = findViewById<RadioGroup>(R.id.rgPopReasons)
        // Each button's id is its index in reasons, so ids start at 1 and map straight back into
        // the list.
        reasons.forEachIndexed { i, reason -> if (i > 0) group.addView(RadioButton(context).apply { text = reason.text; id = i }) }
        findViewById<TextView>(R.id.tvPopConfirm).click {
            // No choice gives -1, which fails this test; id 0 is never used because index 0 is the
            // title.
            if (group.checkedRadioButtonId <= 0) return@click showToast("请选择取消订单的原因")
            dismiss()
            onReason(reasons[group.checkedRadioButtonId].code)
        }
    }
}
