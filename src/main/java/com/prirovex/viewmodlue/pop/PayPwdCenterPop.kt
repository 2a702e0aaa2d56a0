/*
 * Shows a centered payment-password dialog that focuses etPayPwd on creation. Once the field
 * reports completed input, the dialog passes the entered text to the inputCompleted lambda.
 * tvPayPwd dismisses the dialog and navigates through ARouter to /my/payPwd, while the cancel icon
 * only dismisses. dismiss is overridden so each close also hides the soft keyboard.
 */
package com.prirovex.viewmodlue.pop

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hideSoftInput
import com.prirovex.commodlue.requestFocusLater
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_pay_pwd_pop_layout.view.*

class PayPwdCenterPop(var mContext: Activity, private val inputCompleted: (String) -> Unit) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_pay_pwd_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        imgPopCancel.click {
            dismiss()
        }
        tvPayPwd.clickDelay {
            dismiss()
            val builder = ARouter.getInstance().build("/my/payPwd")
            builder.navigation()
        }
        requestFocusLater(etPayPwd)
        etPayPwd.apply {
            circleRadius = 8
            // The popup does not close itself here, so the caller's lambda decides what follows,
            // including whether to dismiss.
            setInputCompletedListener {
                inputCompleted.invoke(etPayPwd.text.toString())
            }
        }
    }

    // Both click handlers and any outside dismiss call pass through here, so the keyboard is
    // hidden after super.dismiss on every exit.
    override fun dismiss() {
        super.dismiss()
        val editText = etPayPwd
        hideSoftInput(this, editText.context)
    }
}
