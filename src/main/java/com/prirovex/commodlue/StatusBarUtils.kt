/*
 * Adjusts an activity's status bar: makes it transparent, switches its icons between dark and
 * light, and pads or shifts views by the status bar height. setTransparentStatusBar sets the
 * window flags and color, then always calls setStatusBarDarkMode. That method picks one of three
 * paths: Flyme flags set through reflection on WindowManager.LayoutParams, MIUI extra flags set
 * through reflection plus the standard light-status-bar flag, or the standard flag alone. MIUI is
 * detected by reading build.prop through the nested PropertiesReader. Reflection errors in the two
 * vendor setters are caught and printed, which ends that setter.
 */
package com.prirovex.commodlue

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Enumeration
import java.util.Properties

/**
 * @desc 状态栏相关工具类
 */
object StatusBarUtils {


    /**
     * Any one of these three keys being present in build.prop makes isMiuiRom return true.
     */
    private const val MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name"
    private const val MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code"
    private const val MIUI_INTERNAL_STORAGE_KEY = "ro.miui.internal.storage"

    fun setPaddingWithStatusBar(
        view: View,
        dpPaddingTop: Int = 0,
        dpPaddingBottom: Int = 13,
    ) {
        val context = getContext()
        val statusBarHeight = getStatusBarHeight(context)

        // Left and right padding are forced to 0, so any horizontal padding the view had is lost;
        // only the top adds the status bar height.
        view.setPadding(
            0,
            statusBarHeight + dpPaddingTop.dpToPx(),
            0,
            dpPaddingBottom.dpToPx()
        )
    }


    fun setStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        // The Meizu check comes first, so a device that passes both checks takes only the Flyme
        // path; darkMode true means dark icons.
        when {
            hasMeizuSmartBar() -> {
                setMeizuStatusBarDarkIcon(darkMode, activity)
            }
            isMiuiRom() -> {
                setMiuiStatusBarDarkMode(darkMode, activity)
            }
            else -> {
                if (darkMode) setLightStatusBarFlag(activity)  //设置黑色字体的状态栏
                else {
                    clearLightStatusBarFlag(activity)  //设置白色字体的状态栏
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the dimen is not found, so the result then stays 0 instead
        // of throwing.
        val resourceId = context.applicationContext.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            // getDimensionPixelSize turns the dimen into whole pixels; for example, 24dp at
            // density 3 gives 72.
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    /**
     * 设置透明状态栏
     * @param darkMode 是否使用黑色字体
     */
    fun setTransparentStatusBar(
        activity: Activity,
        darkMode: Boolean,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = activity.window.decorView
            // These flags let content draw behind the status bar while keeping the layout stable,
            // which is why callers pad views with setPaddingWithStatusBar.
            var option =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            decorView.systemUiVisibility = option
            if (darkMode) {
                // The dark-icon case gives the bar a solid color from resources instead of leaving
                // it transparent.
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.color_FFFFFF)
            } else {
                // Drawing system bar backgrounds must be on and the translucent flag off for
                // statusBarColor to take effect.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        } else {
            val attributes = activity.window.attributes
            // Before Lollipop there is no statusBarColor, so the translucent flag is ORed into the
            // existing window flags instead.
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or attributes.flags
        }

        setStatusBarDarkMode(activity, darkMode)
    }

    fun setTopMarginWithStatusBar(view: View?, topMarginDp: Int) {
        if (view == null) return
        // The status bar height here comes from QMUI, and topMarginDp is added as given, with no
        // dp-to-pixel conversion.
        val margin = QMUIStatusBarHelper.getStatusbarHeight(getContext()) + topMarginDp
        val params = view.layoutParams
        // Only these five LayoutParams types get the margin; any other type, including a null
        // layoutParams, is left unchanged.
        if (params is LinearLayoutCompat.LayoutParams) {
            params.topMargin = margin
        } else if (params is ConstraintLayout.LayoutParams) {
            params.topMargin = margin
        } else if (params is FrameLayout.LayoutParams) {
            params.topMargin = margin
        } else if (params is RelativeLayout.LayoutParams) {
            params.topMargin = margin
        } else if (params is LinearLayout.LayoutParams) {
            params.topMargin = margin
        }
    }

    /**
     * 设置Flyme（魅族手机）修改状态栏字体颜色
     */
    private fun setMeizuStatusBarDarkIcon(dark: Boolean, act: Activity) {
        val lp = act.window.attributes
        try {
            val instance = Class.forName("android.view.WindowManager\$LayoutParams")
            // This field is static, so getInt ignores lp and returns the flag constant; if the
            // field is missing, the catch below ends the method.
            val darkFlag =
                instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp)
            val meizuFlags = instance.getDeclaredField("meizuFlags")
            meizuFlags.isAccessible = true
            var bit = meizuFlags.getInt(lp)
            // Only the dark bit changes; for example, with meizuFlags 5 and a flag of 4, dark
            // keeps 5 and light gives 1.
            if (dark) {
                bit = bit or darkFlag
            } else {
                bit = bit and darkFlag.inv()
            }
            meizuFlags[lp] = bit
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置状态栏深色浅色切换
     *
     * @param darkMode 状态栏字体是否为深色
     */
    private fun setMiuiStatusBarDarkMode(darkMode: Boolean, activity: Activity) {
        val clazz: Class<out Window> = activity.window.javaClass
        try {

            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // setExtraFlags takes a value and a mask; because the mask is only darkModeFlag, the
            // call sets or clears that one bit and leaves the other extra flags alone.
            extraFlagField.invoke(
                activity.window,
                if (darkMode) darkModeFlag else 0,
                darkModeFlag
            )
            // The standard flag is applied too, so newer MIUI builds that follow the stock API
            // also switch; if reflection fails first, this step is skipped.
            if (darkMode) {
                setLightStatusBarFlag(activity)
            } else {
                clearLightStatusBarFlag(activity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置状态栏为深色字体
     */
    private fun setLightStatusBarFlag(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning instead of ORing replaces every earlier visibility flag, so LAYOUT_STABLE
            // set by setTransparentStatusBar is dropped here.
            var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = option
        }
    }

    /**
     * 设置状态栏为浅色字体
     */
    private fun clearLightStatusBarFlag(activity: Activity) {
        // Restores the same flags that setTransparentStatusBar sets, without LIGHT_STATUS_BAR, so
        // the icons turn light.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * 判断MIUI的判断依据
     */
    private fun isMiuiRom(): Boolean {
        // Only IOException is caught, for example when build.prop cannot be opened; that case
        // reports false.
        return try {
            val propertiesReader = PropertiesReader.create()
            propertiesReader.getPropertyOrDefault(
                MIUI_VERSION_CODE_KEY,
                null
            ) != null || propertiesReader.getPropertyOrDefault(
                MIUI_VERSION_NAME_KEY,
                null
            ) != null || propertiesReader.getPropertyOrDefault(
                MIUI_INTERNAL_STORAGE_KEY,
                null
            ) != null
        } catch (e: IOException) {
            false
        }
    }

    /**
     * 检测是否有 SmartBar（魅族 Flyme）
     */
    private fun hasMeizuSmartBar(): Boolean {
        return try {
            // getMethod throws when the method is absent, so reaching the next line means the
            // method exists and the result is true.
            val method = Build::class.java.getMethod("hasSmartBar")
            method != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 判断是否有导航栏
     */
    private fun hasNavigationBar(context: Context): Boolean {
        val res = context.resources
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        var hasNav =
            if (resourceId > 0) res.getBoolean(resourceId) else false

        //判断是否有那个虚拟的返回方块
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // The qemu.hw.mainkeys property overrides the resource: "1" means hardware keys and no
            // navigation bar, "0" forces one, and any other value keeps the resource result.
            hasNav = if ("1" == navBarOverride) {
                false
            } else if ("0" == navBarOverride) {
                true
            } else {
                hasNav
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
        return hasNav
    }

    /**
     * 获取 虚拟按键的高度
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // Unlike getStatusBarHeight, there is no zero check here, so if the dimen is missing,
        // getDimensionPixelSize throws.
        return res.getDimensionPixelSize(resourceId)
    }

    /**
     * 读取系统 build.prop 中的属性
     */
    private class PropertiesReader @Throws(IOException::class) private constructor() {
        val values: Collection<Any>
            get() = properties.values

        private val properties: Properties = Properties()

        /**
         * Loads build.prop from the system root directory when the object is built, so an
         * unreadable file makes create() throw IOException.
         */
        init {
            properties.load(
                FileInputStream(
                    File(
                        Environment.getRootDirectory(),
                        "build.prop"
                    )
                )
            )
        }

        val isEmpty: Boolean
            get() = properties.isEmpty()

        fun hasKey(key: Any): Boolean = properties.containsKey(key)

        val keys: Set<Any>
            get() = properties.keys

        val entries: Set<Map.Entry<Any, Any>>
            get() = properties.entries

        val keyEnumeration: Enumeration<Any>
            get() = properties.keys()

        /**
         * This checks values, not keys; use hasKey to test for a key.
         */
        operator fun contains(value: Any): Boolean = properties.containsValue(value)

        /**
         * The return type is non-null, so a missing key fails here instead of returning null;
         * getPropertyOrDefault is the lookup that can give null.
         */
        fun getProperty(name: String?): String = properties.getProperty(name)

        fun size(): Int = properties.size

        /**
         * Returns defaultValue when the key is absent; isMiuiRom passes null so that absence shows
         * up as null.
         */
        fun getPropertyOrDefault(name: String, defaultValue: String?): String? =
            properties.getProperty(
                name,
                defaultValue
            )

        companion object Factory {
            @Throws(IOException::class)
            fun create(): PropertiesReader {
                return PropertiesReader()
            }
        }
    }
}
