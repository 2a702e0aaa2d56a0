/*
 * Receives clicks on vendor-channel push notifications through the Umeng base class and logs the
 * intent extras and the body string; the body is not acted on further.
 */
package com.prirovex.sdkmodule.umeng

import android.content.Intent
import com.prirovex.commodlue.LogUtils
import com.umeng.message.UmengNotifyClickActivity

class MfrMessageActivity : UmengNotifyClickActivity() {

    private val TAG = "UMLog"

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val bundle = intent.extras
        if (bundle != null) {
            LogUtils.log(TAG, "bundle:$bundle")
        }
        val body = intent.getStringExtra("body")
        LogUtils.log(TAG, "body:$body")
        if (!body.isNullOrEmpty()) {
            //消息内容暂未处理
        }
    }
}
