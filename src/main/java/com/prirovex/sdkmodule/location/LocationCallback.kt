/*
 * The location result contract: onLocationResult receives both successful and errored fixes.
 */
package com.prirovex.sdkmodule.location

import com.amap.api.location.AMapLocation

interface LocationCallback {

    fun onLocationFailed()

    fun onLocationResult(amapLocation: AMapLocation)
}
