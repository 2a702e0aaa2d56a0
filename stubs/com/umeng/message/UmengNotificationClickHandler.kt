// Stand-in for Umeng push's notification click handler: no push service here, so no notification reaches it.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun dismissNotification(context: Context, msg: UMessage) {
    }

    open fun openActivity(context: Context, msg: UMessage) {
    }

    open fun launchApp(context: Context, msg: UMessage) {
    }
}
