/*
 * Wraps Umeng's social SDK and the WeChat open SDK as Activity extension functions. They cover
 * WeChat login and logout, sharing text, images and web pages, and opening a mini program. Every
 * share function builds a ShareAction on the calling activity, sets one platform (WeChat by
 * default) and sends the outcome to the single file-level shareListener, which turns it into a
 * toast. Login and logout instead report progress through a Boolean callback supplied by the
 * caller, and login also hands the user's profile to an AuthCallback. The mini program launch does
 * not go through Umeng; it sends its request directly through a WeChat API object.
 */
package com.prirovex.sdkmodule.umeng

import android.app.Activity
import android.graphics.Bitmap
import com.prirovex.commodlue.AppConfig
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.showToast
import com.prirovex.sdkmodule.bean.WxAuthorization
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * One stateless listener instance is shared by every share call in this file, so all shares report
 * their outcome through the same toasts.
 */
private val shareListener = object : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {
    }

    // A success toast appears unless the platform's enum name equals one of the three listed
    // strings. Errors show the throwable's message, and cancellation shows a fixed text.
    override fun onResult(platform: SHARE_MEDIA) {
        if (platform.name != "wxsession" && platform.name != "wxtimeline" && platform.name != "wxfavorite") {
            showToast("分享成功")
        }
    }

    override fun onError(platform: SHARE_MEDIA, p1: Throwable) {
        showToast(p1.message)
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        showToast("已取消分享")
    }
}

/**
 * 单独只用来做微信授权
 */
fun Activity.loginWeixin(listener: AuthCallback, method: (Boolean) -> Unit) {
    // The Boolean callback acts as a busy flag. It gets true when the SDK starts the request and
    // false on completion, error or cancel, so a loading indicator shown on true is hidden on
    // every outcome.
    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA?) {
            method(true)
        }

        override fun onComplete(platform: SHARE_MEDIA, i1: Int, data: MutableMap<String, String>) {
            method(false)
            // The profile is passed on only when the SDK returns entries. An empty map ends the
            // flow with method(false) and no AuthCallback call. A key missing from the map becomes
            // the text "null" through toString, not an empty field.
            if (!data.isNullOrEmpty()) {
                val wxAuthorization = WxAuthorization()
                wxAuthorization.unionId = data["uid"].toString()
                wxAuthorization.nickName = data["name"].toString()
                wxAuthorization.sex = data["gender"].toString()
                wxAuthorization.headImgUrl = data["iconurl"].toString()
                wxAuthorization.openid = data["openid"].toString()
                listener.onAuthorized(wxAuthorization)
            }
        }

        override fun onError(media: SHARE_MEDIA?, i1: Int, p2: Throwable) {
            method(false)

            LogUtils.checkNotEmpty("wxAuthorization，p2==" + p2.message)

            // The toast is skipped when the error has no message, but the log call above still
            // runs for every error.
            if (!p2.message.isNullOrEmpty()) {
                showToast(p2.message)
            }
        }

        override fun onCancel(media: SHARE_MEDIA?, i1: Int) {
            method(false)
        }
    })
}

/** 文本分享 */
fun Activity.shareText(text: String, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
    ShareAction(this).withText(text)
        .setPlatform(platform)
        .setCallback(shareListener)
        .share()
}

/** 拉起小程序 */
fun Activity.launchMiniProgram(userName: String = "", path: String = "", extData: String = "") {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName //拉起的小程序的username
    req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    req.extData = extData

    // 0：正式版，2：体验版
    req.miniprogramType =
        if (AppConfig.IS_RESALE_SERVICE) 0 else 2

    // The request is sent without any listener, and the result of sendReq is not used, so the
    // caller gets no report of whether WeChat opened.
    api.sendReq(req)
}

/** 注销授权 */
fun Activity.logoutWeixin(method: (Boolean) -> Unit) {
    // The callback gets true only when an existing WeChat authorization is deleted successfully.
    // With no authorization it gets false at once and deleteOauth is never called. onStart also
    // reports false, so a successful logout sees false and then true.
    if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(media: SHARE_MEDIA?) {
                    method(false)
                }

                override fun onComplete(media: SHARE_MEDIA?, i: Int, map: MutableMap<String, String>?) {
                    method(true)
                }

                override fun onError(media: SHARE_MEDIA?, i: Int, e: Throwable?) {
                    method(false)
                }

                override fun onCancel(media: SHARE_MEDIA?, i: Int) {
                    method(false)
                }
            })
    } else {
        method(false)
    }
}

/** 图片分享 */
fun Activity.shareBitmap(bitmap: Bitmap, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
    // The same bitmap is used for both the shared image and its thumbnail, and the compression
    // style is set to scaling.
    val image = UMImage(this, bitmap)
    val thumb = UMImage(this, bitmap)
    image.setThumb(thumb)
    image.compressStyle = UMImage.CompressStyle.SCALE

    ShareAction(this).withMedia(image)
        .setPlatform(platform)
        .setCallback(shareListener)
        .share()
}

/** 网页分享 */
fun <T> Activity.shareWebPage(title: String, description: String, url: String, thumb: T, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
    val web = UMWeb(url)
    web.title = title
    web.description = description
    // Only a String or an Int thumb sets a thumbnail, each through the matching UMImage
    // constructor. Any other type, null included, shares the page with no thumbnail.
    when (thumb) {
        is String -> {
            val umImage = UMImage(this, thumb)
            web.setThumb(umImage)
        }
        is Int -> {
            val umImage = UMImage(this, thumb)
            web.setThumb(umImage)
        }
    }

    ShareAction(this).withMedia(web)
        .setPlatform(platform)
        .setCallback(shareListener)
        .share()
}

/** 图片资源 */
fun Activity.shareResourceImage(resId: Int, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
    // Unlike shareBitmap, no separate thumbnail is set here. The image comes from a resource ID
    // and uses the scaling compression style.
    val image = UMImage(this, resId)
    image.compressStyle = UMImage.CompressStyle.SCALE

    ShareAction(this).withMedia(image)
        .setPlatform(platform)
        .setCallback(shareListener)
        .share()
}
