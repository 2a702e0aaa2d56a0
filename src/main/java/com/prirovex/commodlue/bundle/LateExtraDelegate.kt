package com.prirovex.commodlue.bundle

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like lateinit for an activity's extra: read from the intent on first use; reading it while both
 * the extra and the default are missing throws.
 */
class LateExtraDelegate<T>(
    private val extraName: String,
    private val defaultValue: T?
) : ReadWriteProperty<Activity, T> {
    private var value: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // A value is read from the intent only while nothing is stored, so a missing extra is
        // looked up again on every read.
        if (value == null) value = getExtra(thisRef.intent, extraName, defaultValue)
        // Throws only when both the extra and defaultValue are null. A value given to setValue is
        // returned without reading the intent.
        return value ?: throw IllegalStateException("Extra $extraName is missing")
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
    }
}
