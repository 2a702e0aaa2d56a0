/*
 * Shows a bottom popup that turns the given content string into a QR code image and closes when
 * its finish text is tapped. Both steps are set up in onCreate, after the base popup's own
 * onCreate.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.dpToPx
import com.prirovex.sdkmodule.util.qrcode.QrCodeUtils
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_invited_face_dialog.view.*

@SuppressLint("ViewConstructor")
class InvitedFaceBottomPop(mContext: Activity, private var content: String) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_invited_face_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Width and height are both dpToPx(152F), so the QR bitmap is always square.
        ivInvitedFace.setImageBitmap(
            QrCodeUtils.createQrCode(
                content,
                dpToPx(152F),
                dpToPx(152F),
                null
            )
        )

        tvInvitedFaceFinish.click {
            dismiss()
        }
    }
}
