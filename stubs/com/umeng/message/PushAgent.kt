// Stand-in for Umeng push's PushAgent: there is no push service here, so registration reports a failure.
package com.umeng.message

import android.content.Context
import android.os.Handler
import android.os.Looper

class PushAgent private constructor() {
    var resourcePackageName: String? = null
    var displayNotificationNumber = 0
    var notificationClickHandler: UmengNotificationClickHandler? = null

    /** No message ever arrives, so the handler is not kept. */
    fun setMessageHandler(handler: UmengMessageHandler) {
    }

    fun register(callback: IUmengRegisterCallback) {
        Handler(Looper.getMainLooper()).post { callback.onFailure("-1", "no push service on this device") }
    }

    fun onAppStart() {
    }

    companion object {
        private val instance = PushAgent()

        fun getInstance(context: Context) = instance
    }
}
