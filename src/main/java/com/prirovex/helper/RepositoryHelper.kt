/*
 * Reads the first type argument of an object's direct generic superclass; for example, Base<User>
 * gives User.
 */
package com.prirovex.helper

import java.lang.reflect.ParameterizedType

object RepositoryHelper {
    fun <T> getClass(t: Any): Class<T> {
        return (t.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
    }
}

typealias GenericTypeHelper = RepositoryHelper
