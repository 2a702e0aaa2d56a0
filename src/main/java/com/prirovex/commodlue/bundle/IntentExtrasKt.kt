/*
 * Factory functions for Activity extra delegates, pairing a null or caller-supplied default with
 * either ActivityExtraDelegate or LateExtraDelegate. The property declares the extra key, and the
 * Activity's intent supplies the value when the property is read.
 */
package com.prirovex.commodlue.bundle

/**
 * 给Activity添加找到赋值key的方法
 */
fun <T> extraOrNull(extraName: String): ActivityExtraDelegate<T?> = ActivityExtraDelegate(
    extraName,
    null
)

fun <T> lateExtra(extraName: String): LateExtraDelegate<T> = LateExtraDelegate(
    extraName,
    null
)

/**
 * 给Activity添加找到赋值key和初始值的方法
 */
fun <T> extraWithDefault(extraName: String, defaultValue: T): ActivityExtraDelegate<T> =
    ActivityExtraDelegate(
        extraName,
        defaultValue
    )

fun <T> lateExtraWithDefault(extraName: String, defaultValue: T): LateExtraDelegate<T> =
    LateExtraDelegate(
        extraName,
        defaultValue
    )
