// Stand-in for AMap's location options: the stand-in client has no location source, so they only hold what callers set.
package com.amap.api.location

class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isLocationCacheEnable = true
    var isNeedAddress = true
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var httpTimeOut = 30000L
    var isWifiScan = true
    var isMockEnable = false

    enum class AMapLocationMode { Hight_Accuracy }
}
