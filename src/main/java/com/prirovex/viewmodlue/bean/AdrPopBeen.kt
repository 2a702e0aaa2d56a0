package com.prirovex.viewmodlue.bean

/**
 * A delivery address: receiver, phone, the area codes and names down to the town, the street, its
 * label type and whether it is the default ("1").
 */
class AdrPopBeen {
    var id: String? = null
    var realname: String? = null
    var telphone: String? = null
    var province: String? = null
    var provinceName: String? = null
    var city: String? = null
    var cityName: String? = null
    var area: String? = null
    var areaName: String? = null
    var town: String? = null
    var townName: String? = null
    var street: String? = null
    var remarkType: String? = null
    var defaultAddress: String? = null
}
