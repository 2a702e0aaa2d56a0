// Stand-in for Umeng's common SDK set-up: no Umeng service here, so nothing is configured.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
    }

    fun setLogEnabled(enabled: Boolean) {
    }
}
