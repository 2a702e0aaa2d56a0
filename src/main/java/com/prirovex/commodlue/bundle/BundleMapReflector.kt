/*
 * Reads the key-value map held inside a Bundle, or inside an Intent's extras, by reflection on
 * hidden framework members. Three loader objects find the field and method handles on first use,
 * and the lazy delegates keep the results, null included. The class searched is BaseBundle from
 * Lollipop on and Bundle before. Each read calls unparcel before reading mMap, and any exception
 * is printed and turned into a null result.
 */
package com.prirovex.commodlue.bundle

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object BundleMapReflector {

    /**
     * From Lollipop on, mMap and unparcel are looked up on BaseBundle; on older releases they are
     * looked up on Bundle itself.
     */
    private val bundleClass: Class<out BaseBundle> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BaseBundle::class.java
        } else {
            Bundle::class.java
        }

    /**
     * Each loader runs at most once if it returns. A null result stays cached, so a failed lookup
     * is not tried again.
     */
    private val extrasLazy = lazy(ExtrasFieldLoader)
    private val mapLazy = lazy(BundleMapFieldLoader)
    private val unparcelLazy = lazy(UnparcelMethodLoader)

    private val extrasField: Field?
        get() = extrasLazy.value

    private val bundleMapField: Field?
        get() = mapLazy.value

    private val unparcelMethod: Method?
        get() = unparcelLazy.value

    @JvmStatic
    fun getBundleClass(): Class<out BaseBundle> = bundleClass

    /**
     * 通过反射读取 Bundle 内部的 mMap，读取前先调用 unparcel
     */
    fun bundleToMap(bundle: Bundle): Map<String, Any?>? =
        try {
            // The map is read only after unparcel has run on this bundle.
            unparcelMethod?.invoke(bundle)
            (bundleMapField?.get(bundle) as? Map<String, Any?>)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * 通过反射读取 Intent 的 mExtras，并返回其内部的 mMap
     */
    fun intentToMap(intent: Intent): Map<String, Any?>? =
        try {
            // If the Intent has no extras, Field.get receives null for an instance field and
            // throws NullPointerException. The catch below turns that into a null result.
            bundleMapField?.get(
                (extrasField?.get(intent) as? Bundle)?.also { unparcelMethod?.invoke(it) }
            ) as? Map<String, Any?>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    private object ExtrasFieldLoader : () -> Field? {
        /**
         * This loader has no try, unlike the other two. A missing field throws out of the lazy
         * value, and the next access tries the lookup again. The catch in intentToMap absorbs the
         * throw.
         */
        override fun invoke(): Field =
            Intent::class.java.getDeclaredField("mExtras").apply { isAccessible = true }
    }

    private object BundleMapFieldLoader : () -> Field? {
        override fun invoke(): Field? =
            try {
                getBundleClass().getDeclaredField("mMap").apply { isAccessible = true }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
    }

    private object UnparcelMethodLoader : () -> Method? {
        override fun invoke(): Method? =
            try {
                getBundleClass().getDeclaredMethod("unparcel").apply { isAccessible = true }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
    }
}

/**
 * Gives a second name to the same object, so callers may use either name.
 */
typealias ExtrasConverter = BundleMapReflector
