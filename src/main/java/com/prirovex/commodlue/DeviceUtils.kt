/*
 * Reads app and device facts from the PackageManager, TelephonyManager, Settings and Build. It
 * also reports whether the soft keyboard looks open by watching layout passes of an activity's
 * decor view. The version lookups take their context from ContextHolder, which must be set first,
 * while the other methods take a Context or Activity. Most package lookups return an empty string,
 * zero or null instead of throwing.
 */
package com.prirovex.commodlue

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Rect
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver

import com.prirovex.commodlue.network.NetworkStateListener

import kotlin.math.roundToInt

object DeviceUtils {


    /**
     * Copies every name from getInstalledPackages(0) into a list and then searches it. On newer
     * Android versions that list only holds packages visible to this app, so an installed but
     * hidden package gives false.
     */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        val installedPackages = pm.getInstalledPackages(0)
        val packageNames: MutableList<String> = ArrayList()
        for (i in installedPackages.indices) {
            val pInfo = installedPackages[i]
            packageNames.add(pInfo.packageName)
        }
        return packageNames.contains(packageName)
    }

    /** app版本名称
     */
    fun getVersionName(): String {
        // ContextHolder.context must be non-null or the !! throws; an empty string means the
        // package info was not found.
        val packageManager = ContextHolder.context!!.packageManager
        var packName = ""
        try {
            val packInfo = packageManager.getPackageInfo(ContextHolder.context!!.packageName, 0)
            packName = packInfo.versionName
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return packName
    }

    /** 获取APP名字
     */
    fun getAppName(context: Context): String {
        // Resolves the label from its resource id in applicationInfo.labelRes through
        // context.resources, and returns an empty string when the package info is missing.
        val packageManager = context.packageManager
        var resultString = ""
        try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            val appLabelId = packInfo.applicationInfo.labelRes
            resultString = context.resources.getString(appLabelId)
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return resultString
    }

    /**
     * 包名
     */
    @Synchronized
    fun getPackageName(context: Context): String? {
        // Any exception gives null. @Synchronized locks on the DeviceUtils object, so concurrent
        // callers run one at a time.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.packageName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Each call registers one more listener. The callback runs on every layout pass with the
     * current state, not only when it changes, and a null decorView makes the call do nothing.
     */
    fun addKeyboardListener(activity: Activity, callback: NetworkStateListener?) {
        val rootView = activity.window.decorView ?: return
        val listener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardLayoutListener(rootView, callback)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Reuses one Rect across layout passes. The threshold is 100 passed through the dp extension
     * and rounded to whole pixels.
     */
    private class KeyboardLayoutListener(
        private val view: View,
        private val callback: NetworkStateListener?
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {

        // 用于存储当前窗口可视区域的临时矩形
        private val visibleFrame = Rect()

        // 键盘高度变化的阈值，不大于此值则认为键盘未打开
        private val threshold = 100f.dp.toFloat().roundToInt()

        /**
         * For example, if dp turns 100 into 300 px, a 2400 px root with a 1500 px visible frame
         * gives 900, so true is sent, while a 100 px gap gives false.
         */
        override fun onGlobalLayout() {
            // 获取当前窗口的可视区域
            view.getWindowVisibleDisplayFrame(visibleFrame)
            // 计算根视图的高度减去可视区域的高度，即键盘的高度
            val heightDiff = view.rootView.height - visibleFrame.height()
            // 判断键盘是否打开，根据高度差与阈值的比较
            val isKeyboardOpen = heightDiff > threshold

            // 将键盘状态变化通知给回调
            callback?.onNetworkStateChanged(isKeyboardOpen)
        }
    }

    /**
     * 获取设备标识
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId2(ctx: Context): String? {
        // Settings.Secure.getString can still return null, and any other exception here gives an
        // empty string, so callers may get an id, null or an empty string.
        return try {
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // deviceId throws SecurityException without permission, or on API 29 and above, and
            // is then treated as empty. If it is empty, ANDROID_ID is used instead.
            var deviceId = try {
                tm.deviceId
            } catch (e: SecurityException) {
                null
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = android.provider.Settings.Secure.getString(
                    ctx.contentResolver,
                    android.provider.Settings.Secure.ANDROID_ID
                )
            }
            deviceId
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取手机型号
     */
    val deviceModel: String
        get() = Build.MODEL

    /**
     * 获取系统版本
     */
    val osVersion: String
        get() = Build.VERSION.RELEASE


    /**
     * 版本号
     */
    fun getVersionCode(): Int {
        // Reads the integer versionCode through ContextHolder.context, which must be set; 0 means
        // the package info was not found.
        val packageManager = ContextHolder.context!!.packageManager
        var ver = 0
        try {
            val packInfo = packageManager.getPackageInfo(ContextHolder.context!!.packageName, 0)
            ver = packInfo.versionCode
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }
        return ver
    }

    /**
     * 获取底部导航栏高度，适用于API17及以上
     *
     * @param activity 活动
     * @return 底部导航栏高度
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getNavigationBarHeight(activity: Activity): Int {
        // getMetrics gives the height available to the app, then getRealMetrics refills the same
        // object with the full display height, so usableHeight must be read before the second
        // call. For example, 2400 real and 2280 usable give 120, and equal heights give 0.
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        // 获取包含导航栏的真实屏幕高度
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }
}
