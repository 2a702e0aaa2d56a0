package com.prirovex.viewmodlue.bean

/**
 * A delivery address: receiver, phone, the area codes and names down to the town, the street, its
 * label type and whether it is the default ("1").
 */
class AdrPopBeen {
    var id: String = ""
    var realname: String = ""
    var telphone: String = ""
    var province: String = ""
    var provinceName: String? = null
    var city: String = ""
    var cityName: String = ""
    var area: String = ""
    var areaName: String? = null
    /**
     * The town code and name may be null; ShipAdrAdapter then leaves the town out of the detail
     * line.
     */
    var town: String? = null
    var townName: String? = null
    var street: String = ""
    var remarkType: String? = null
    var defaultAddress: String? = null
}
