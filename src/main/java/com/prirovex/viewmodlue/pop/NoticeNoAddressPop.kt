/*
 * Shows a centered XPopup dialog for when no address is set. Confirming dismisses it and calls
 * SetAddressCallBack.onConfirm. Cancelling dismisses it and finishes the hosting Activity without
 * notifying the listener.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.clickDelay
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_notice_no_address_pop_layout.view.*

@SuppressLint("ViewConstructor")
class NoticeNoAddressPop(
    val activity: Activity,
    val listener: SetAddressCallBack
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.view_notice_no_address_pop_layout

    override fun onCreate() {
        super.onCreate()
        tvConfirmOrderAddressSet.clickDelay {
            dismiss()
            listener.onConfirm()
        }
        tvConfirmOrderAddressCancel.clickDelay {
            dismiss()
            // Cancel closes the whole Activity passed to the constructor, not just this dialog.
            activity.finish()
        }
    }

    // Only confirmation is reported, because cancel is handled inside the popup.
    interface SetAddressCallBack {
        fun onConfirm()
    }

}
