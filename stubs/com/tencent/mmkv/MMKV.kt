// Stand-in for Tencent MMKV (which needs a device's native library): values kept in SharedPreferences.
package com.tencent.mmkv

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private var context: Context? = null

        /** The preferences live in the app's own storage, so the root directory is not needed. */
        @JvmStatic
        fun initialize(rootDir: String) {
            // Returns nothing here, unlike MMKV, whose initialize returns the root directory.
            context = ActivityThread.currentApplication()
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val app = checkNotNull(context) { "MMKV.initialize() has not been called" }
            return MMKV(app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
