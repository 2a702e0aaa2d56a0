/*
 * Starts a single high-accuracy AMap location fix with address lookup and hands each result to
 * handleLocation. On success, handleLocation stores the area code and city in the default MMKV
 * store before it notifies the optional callback. The client is returned while it is still
 * running, so the caller keeps a handle to it.
 */
package com.prirovex.sdkmodule.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.context
import com.tencent.mmkv.MMKV

/**
 * 启动高德单次定位
 */
fun startLocation(callback: LocationCallback? = null): AMapLocationClient {
    //创建对象
    val locationClient = AMapLocationClient(context)
    //创建参数对象
    val option = AMapLocationClientOption()
    //设置定位模式 有高精度
    option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    //是否开启缓存
    option.isLocationCacheEnable = false
    //取得地址
    option.isNeedAddress = true
    //只定位一次
    option.isOnceLocation = true
    //单次定位时获取最新的定位结果
    option.isOnceLocationLatest = true
    //设置访问地址超时时间
    option.httpTimeOut = 30000
    //开启wifi扫描
    option.isWifiScan = true
    //是否开启模拟位置
    option.isMockEnable = false
    //进行参数设置
    locationClient.setLocationOption(option)
    //定位监听
    locationClient.setLocationListener { amapLocation ->
        handleLocation(callback, amapLocation)
    }
    //启动定位
    locationClient.startLocation()
    // The client is returned right after startLocation, so the result reaches the listener
    // asynchronously, after this function has returned.
    return locationClient
}

/**
 * A null location is dropped without calling the callback. Both the success path and the error
 * path pass the location to onLocationResult, so the receiver must check errorCode itself.
 */
private fun handleLocation(callback: LocationCallback?, amapLocation: AMapLocation?) {
    if (amapLocation != null) {
        //当错误码为 0 时，定位成功
        if (amapLocation.errorCode == 0) {
            LogUtils.checkNotEmpty("定位成功！")
            // Six zeros are appended to the area code, so "123456" is stored as "123456000000".
            val defaultMMKV = MMKV.defaultMMKV()
            //保存区域码
            defaultMMKV.putString("LOCATION_AD_CODE", amapLocation.adCode + "000000")
            //保存区域名
            defaultMMKV.putString("LOCATION_ADDRESS", amapLocation.city)
            callback?.onLocationResult(amapLocation)
        } else {
            //程序出错，获取不到经纬度
            callback?.onLocationResult(amapLocation)
            val errText = "获取位置信息失败，错误码: ${amapLocation.errorCode}"
            LogUtils.checkNotEmpty(errText)
        }
    }
}
