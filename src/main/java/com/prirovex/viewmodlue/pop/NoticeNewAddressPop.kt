/*
 * Shows a centered XPopup dialog offering to add a new address. Each of its two buttons first
 * dismisses the dialog and then reports the choice to the caller's AddAddressCallBack: onConfirm
 * for the confirm view, cancel for the cancel view.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.clickDelay
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_notice_new_address_pop_layout.view.*

@SuppressLint("ViewConstructor")
class NoticeNewAddressPop(
    val activity: Activity,
    val listener: AddAddressCallBack
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.view_notice_new_address_pop_layout

    override fun onCreate() {
        super.onCreate()
        // Dismissing before the callback means the listener runs while this dialog is already
        // closing, so it can open a screen or another popup.
        tvConfirmOrderNewAddress.clickDelay {
            dismiss()
            listener.onConfirm()
        }
        tvConfirmOrderAddressCancel.clickDelay {
            dismiss()
            listener.cancel()
        }
    }

    // The popup keeps no result of its own, so these two calls are how the choice reaches the
    // caller.
    interface AddAddressCallBack {
        fun onConfirm()
        fun cancel()
    }
}
