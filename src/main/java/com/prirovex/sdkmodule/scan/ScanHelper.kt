/*
 * Opens a QR and bar code scanner once camera permission is granted, then interprets what it
 * reads. startScan opens the "/sdk/zxing" route for a result with REQUEST_CODE_SCAN. The host
 * activity must forward its activity result to handleScanResult, which opens content starting with
 * "http" on the web page route and shows any other text as a toast.
 */
package com.prirovex.sdkmodule.scan

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.commodlue.permission.PermissionResultListener
import com.prirovex.commodlue.permission.requestCamera
import com.prirovex.commodlue.showToast
import com.prirovex.sdkmodule.R
import com.prirovex.sdkmodule.scan.config.ScanConfig

/**
 * The request code shared by startScan and handleScanResult; results that carry any other code are
 * ignored.
 */
const val REQUEST_CODE_SCAN = 0x10

/**
 * 扫描二维码
 */
fun startScan(activity: FragmentActivity) {
    requestCamera(activity, object : PermissionResultListener {
        override fun result(isGranted: Boolean) {
            // If permission is denied, nothing happens and the user gets no feedback.
            if (isGranted) {
                val config = ScanConfig()
                //是否播放提示音
                config.playBeep = false
                //是否震动
                config.shake = false
                //是否解析条形码
                config.decodeBarCode = true
                //设置对准区域变色颜色
                config.reactColor = R.color.color_FC280C
                //设置扫描线颜色
                config.scanLineColor = R.color.color_FC280C
                //是否全屏识别
                config.fullScreenScan = false
                //打开扫码页面
                ARouter.getInstance().build("/sdk/zxing")
                    .withSerializable("intent_zxing_config", config)
                    .navigation(activity, REQUEST_CODE_SCAN)

            }
        }
    })
}

/**
 * 处理扫码结果
 */
fun handleScanResult(
    requestCode: Int, resultCode: Int,
    data: Intent?, callBack: (String) -> Unit
) {
    // A cancelled scan can return null data, and that ends handling before the result code is
    // checked.
    if (data == null) {
        return
    }
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
        val code = data.getStringExtra("codedContent")
        // Missing or empty scanned content ends handling silently.
        if (code.isNullOrEmpty()) {
            return
        }
        // Any text that begins with "http" is treated as a link, so both http and https addresses
        // go to the web page route.
        if (code.startsWith("http") || code.startsWith("https")) {
            ARouter.getInstance().build("/user/webH")
                .withString("webUrl", code)
                .navigation()
        } else {
            showToast(code)
        }

    }

}
