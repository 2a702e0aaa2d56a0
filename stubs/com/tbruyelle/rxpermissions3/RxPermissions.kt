// Stands in for RxPermissions (com.tbruyelle.rxpermissions3): answers at once from the platform's permission state.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class RxPermissions(private val activity: FragmentActivity) {
    /** Whether all the permissions are granted, as the one value subscribers get. */
    fun request(vararg permissions: String) = Answer(permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    })

    class Answer(private val granted: Boolean) {
        fun subscribe(onNext: (Boolean) -> Unit) = onNext(granted)
    }
}
