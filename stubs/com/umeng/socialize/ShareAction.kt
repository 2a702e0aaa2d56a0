// Stand-in for Umeng share's ShareAction: WeChat is not installed here, so a share reports that error to its listener.
package com.umeng.socialize

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(activity: Activity) {
    private lateinit var platform: SHARE_MEDIA
    private var listener: UMShareListener? = null

    /**
     * The text is dropped in this stub, and so is the media below, unlike Umeng, which shares
     * them.
     */
    fun withText(text: String) = this

    fun withMedia(image: UMImage) = this

    fun withMedia(web: UMWeb) = this

    fun setPlatform(platform: SHARE_MEDIA): ShareAction {
        this.platform = platform
        return this
    }

    fun setCallback(listener: UMShareListener): ShareAction {
        this.listener = listener
        return this
    }

    fun share() {
        val platform = platform
        val listener = listener ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onStart(platform)
            listener.onError(platform, Throwable("未安装微信"))
        }
    }
}
