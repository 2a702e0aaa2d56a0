package com.prirovex.sdkmodule.umeng

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.bean.SHARE_MEDIA

// The share helpers in the other call forms that the files use (the pops hand their context, an activity).

fun shareBitmap(context: Context, bitmap: Bitmap, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) = (context as Activity).shareBitmap(bitmap, platform)

fun launchMiniProgram(context: Context, userName: String, path: String, extData: String) = (context as Activity).launchMiniProgram(userName, path, extData)

@JvmName("shareBitmapFrom")
fun Context.shareBitmap(bitmap: Bitmap, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) = (this as Activity).shareBitmap(bitmap, platform)

@JvmName("launchMiniProgramFrom")
fun Context.launchMiniProgram(userName: String, path: String, extData: String) = (this as Activity).launchMiniProgram(userName, path, extData)
