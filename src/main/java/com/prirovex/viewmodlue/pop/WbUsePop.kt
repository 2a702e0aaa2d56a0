/*
 * Shows a bottom sheet with a checkbox for choosing how Wb is used, plus cancel and confirm
 * buttons, sized to 60% of the window height. Both buttons dismiss the sheet.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prirovex.commodlue.click
import com.prirovex.viewmodlue.R

/**
 *选择微宝使用方式
 */
@SuppressLint("ViewConstructor")
class WbUsePop(
    val activity: Activity,
    val wbUseCallBack: WbUseCallBack?
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.view_common_wb_use_layout

    override fun getPopupHeight(): Int {
        // The window height is multiplied by 0.6 and truncated to an int, e.g. 1920 px gives 1152
        // px.
        return (XPopupUtils.getWindowHeight(context) * 0.6).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivUseWbCancel).click {
            dismiss()
        }
        findViewById<TextView>(R.id.tvUseWbSure).setOnClickListener {
            dismiss()
            // The checkbox state is read after dismiss has already been called.
            val use = findViewById<CheckBox>(R.id.cbUseWb).isChecked
        }
    }

    interface WbUseCallBack
}
