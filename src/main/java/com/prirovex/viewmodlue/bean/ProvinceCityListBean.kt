/*
 * Holds the three parallel lists a three-level picker takes: provinces, cities per province, zones
 * per city.
 */
package com.prirovex.viewmodlue.bean

/*
  省市区集合
 */
class ProvinceCityListBean {
    var options1Items: MutableList<ProvinceCity> = ArrayList<ProvinceCity>()
    var options2Items: MutableList<List<ProvinceCity.CityLBean>> = ArrayList()
    var options3Items: MutableList<List<List<ProvinceCity.CityLBean.ZoneBean>>> = ArrayList()
}
