/*
 * Top-level Android helpers: pixel, dp and sp conversions, screen size, showing and hiding the
 * soft keyboard, a custom-layout toast, resource lookups, and a press-back-twice-to-exit check.
 * Most helpers take their Context from getContext(), which throws when ContextHolder holds none,
 * so a context must be set before they are called. handleBackPressExit keeps its timing in the
 * file-private lastBackPressTime, which persists between calls from any activity.
 */
package com.prirovex.commodlue

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Starts at zero, so the first back press is always more than two seconds after it and shows the
 * toast.
 */
private var lastBackPressTime: Long = 0
private const val exitIntervalMillis = 2000L

/**
 * Adding 0.5f before truncating rounds positive results to the nearest integer, e.g. 31px at
 * scaledDensity 2 gives 15.5 + 0.5, which becomes 16.
 */
fun pxToSp(context: Context, pxValue: Float): Int = (pxValue / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun View.hideSoftInput(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Goes through getContext(), so it throws if ContextHolder has no context.
 */
fun getColor(typeId: Int): Int = ContextCompat.getColor(getContext(), typeId)
fun getDimen(typeId: Int): Int = getContext().resources.getDimensionPixelSize(typeId)


/**
 * The bounds are the intrinsic minimum size times scale, e.g. 24x24 with scale 1.5 becomes 36x36;
 * the !! throws if the lookup returns null.
 */
fun getDrawable2(id: Int, scale: Float = 1f): Drawable {
    val drawable = ContextCompat.getDrawable(getContext(), id)!!
    drawable.setBounds(
        0, 0, (drawable.minimumWidth * scale).toInt(),
        (drawable.minimumHeight * scale).toInt()
    )
    return drawable
}
/**
 * For example, 80dp at density 2.75 is 220px, plus 0.5, which truncates to 220.
 */
fun dpToPx(dpValue: Float): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().resources.displayMetrics) + 0.5f).toInt()

fun isWeChatInstalled(context: Context): Boolean {
    val packageManager = context.packageManager
    val packageInfos = packageManager.getInstalledPackages(0)
    for (packageInfo in packageInfos) {
        if (packageInfo.packageName == "com.tencent.mm") {
            return true
        }
    }
    return false
}

/**
 * Returns [x, y], relative to the window when inWindow is true and to the screen otherwise.
 */
fun View.getLocation(inWindow: Boolean = false): IntArray {
    val location = intArrayOf(0, 0)
    if (inWindow) {
        getLocationInWindow(location)
    } else {
        getLocationOnScreen(location)
    }
    return location
}

fun getContext() = ContextHolder.getContext()!!

/**
 * Example: a press at 10000ms shows the toast and records the time, a press at 11500ms (1500ms
 * later) finishes the activity, and a press at 12500ms would instead show the toast again. The
 * timestamp is not cleared on finish.
 */
fun handleBackPressExit(activity: Activity) {
    // 判断是否在两秒内连续点击了两次退出
    if (System.currentTimeMillis() - lastBackPressTime < exitIntervalMillis) {
        // 如果在2秒内连续点击了两次，关闭Activity
        activity.finish()
    } else {
        // 如果不是在2秒内连续点击了两次，显示提示信息
        showToast("再次返回退出程序！", Gravity.BOTTOM, dpToPx(80f))
        // 记录点击时间
        lastBackPressTime = System.currentTimeMillis()
    }
}

/**
 * The receiver is an alpha fraction, clamped after scaling: 0.5f gives 127, i.e. 0x7F in the top
 * byte, replacing whatever alpha the color had.
 */
fun Float.colorWithAlpha(color: Int): Int {
    val alphaInt = (this * 255).toInt().coerceIn(0, 255)
    val alphaChannel = alphaInt shl 24 // 将透明度转换为00~FF
    return alphaChannel or (color and 0x00FFFFFF)
}

/**
 * peekDecorView returns null before the decor view exists, in which case nothing is shown.
 */
fun showSoftInput(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // 获取根视图
    val rootView = activity.window.peekDecorView()
    // 弹出键盘
    rootView?.let { imm.showSoftInput(it, InputMethodManager.SHOW_FORCED) }
}

/**
 * Skipped when isEmptyText reports the message empty; otherwise toast_layout replaces the default
 * toast view and offsetY shifts it vertically from the gravity edge.
 */
fun showToast(message: String?, gravity: Int = Gravity.CENTER, offsetY: Int = 0) {
    if (!isEmptyText(message)) {
        val toast = Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT)
        val layout = (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_layout, null)
        layout.findViewById<AppCompatTextView>(R.id.toast_text).text = message
        toast.setView(layout)
        toast.setGravity(gravity, 0, offsetY)
        toast.show()
    }
}

fun spToPx(context: Context, spValue: Float): Int = (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
fun getStringRes(typeId: Int): String = getContext().getString(typeId)
fun pxToDp(context: Context, pxValue: Float): Int = (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
fun getScreenHeight(): Int {
    val metric = DisplayMetrics()
    val wm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val w = wm.defaultDisplay
    w.getMetrics(metric)
    return metric.heightPixels
}

/**
 * Like showSoftInput, this does nothing when the decor view does not exist yet.
 */
fun hideActivitySoftInput(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // 获取根视图
    val rootView = activity.window.peekDecorView()
    // 隐藏键盘
    rootView?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
}
fun getScreenWidth(): Int {
    val metric = DisplayMetrics()
    val wm = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val w = wm.defaultDisplay
    w.getMetrics(metric)
    return metric.widthPixels
}
