/*
 * Lazily reads a named extra from the host Activity's intent through getExtra, falls back to the
 * given default when that yields null, and caches the result so later reads skip the lookup.
 */
package com.prirovex.commodlue.bundle

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 提取activty的extras
 */
class ActivityExtraDelegate<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Activity, T> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The cache counts as empty while it is null, so a null default, or a null passed to
        // setValue, makes every read query the intent again.
        if (value == null)
            value = getExtra<T?>(thisRef.intent, extraName) ?: defaultValue
        return value as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
    }
}
