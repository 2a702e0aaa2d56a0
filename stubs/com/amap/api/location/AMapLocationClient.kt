// Stand-in for AMap's location client: there is no location source here, so a request reports a failed fix.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null

    /** There is no location source for the options to tune. */
    fun setLocationOption(option: AMapLocationClientOption) {
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        handler.post {
            listener?.onLocationChanged(AMapLocation(ERROR_NO_LOCATION_SOURCE, null, null))
        }
    }

    fun stopLocation() {
        handler.removeCallbacksAndMessages(null)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private companion object {
        /** AMap's code for "no GPS, Wi-Fi or cell information to locate with". */
        const val ERROR_NO_LOCATION_SOURCE = 13
    }
}
