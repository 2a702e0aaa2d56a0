/*
 * Declares the callback the permission helpers use to report a boolean outcome.
 */
package com.prirovex.commodlue.permission

interface PermissionResultListener {

    fun result(isSuccess: Boolean)

}
