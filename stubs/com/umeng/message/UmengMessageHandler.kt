// Stand-in for Umeng push's message handler: no push service here, so no message reaches it.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {
    open fun dealWithCustomMessage(context: Context, msg: UMessage) {
    }

    open fun dealWithNotificationMessage(context: Context, msg: UMessage) {
    }
}
