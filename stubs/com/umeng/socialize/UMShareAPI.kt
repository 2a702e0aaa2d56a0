// Stand-in for Umeng share's UMShareAPI (WeChat sign-in): reports WeChat not installed unless a test handed it an authorization.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        handler.post {
            listener.onStart(platform)
            val data = authorization
            if (data != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, HashMap(data))
            } else {
                listener.onError(platform, ACTION_GET_PROFILE, Throwable("未安装微信"))
            }
        }
    }

    fun isAuthorize(activity: Activity, platform: SHARE_MEDIA) = authorization != null

    fun deleteOauth(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        handler.post {
            listener.onStart(platform)
            authorization = null
            listener.onComplete(platform, ACTION_DELETE, HashMap())
        }
    }

    companion object {
        private const val ACTION_DELETE = 1
        private const val ACTION_GET_PROFILE = 2
        private val instance = UMShareAPI()

        /** The WeChat user data (uid, name, gender, iconurl, openid, ...) that a sign-in answers with. */
        private var authorization: Map<String, String>? = null

        fun get(context: Context) = instance

        /** For tests only: hands over a WeChat authorization (null takes it back). */
        @JvmStatic
        fun setWeixinAuthorization(data: Map<String, String>?) {
            authorization = data
        }
    }
}
