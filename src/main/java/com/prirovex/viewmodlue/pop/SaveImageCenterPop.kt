/*
 * Shows a centered popup with a single save option. Tapping it dismisses the popup and hands the
 * listener a fixed tip string.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.clickDelay
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_save_image_pop_layout.view.*

@SuppressLint("ViewConstructor")
class SaveImageCenterPop(var mContext: Context, private var listener: SaveImageListener) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_save_image_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        rbSaveImage.clickDelay {
            dismiss()
            // The string is a literal, not the outcome of any save, which is left to the listener.
            listener.onSave("保存至相册")
        }
    }

    // As a fun interface, it lets callers pass a plain Kotlin lambda that takes the tip string.
    fun interface SaveImageListener {
        fun onSave(saveTips: String)
    }
}
