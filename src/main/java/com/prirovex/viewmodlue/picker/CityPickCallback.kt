/*
 * Receives the zone name and code when the city picker confirms.
 */
package com.prirovex.viewmodlue.picker

/**
 * 城市选择结果回调
 */
interface CityPickCallback {
    fun onCityPicked(zoneName: String, zoneCode: String)
}
