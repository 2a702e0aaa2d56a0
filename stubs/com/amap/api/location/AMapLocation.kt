// Stand-in for AMap's location result.
package com.amap.api.location

class AMapLocation(val errorCode: Int, val adCode: String?, val city: String?)
