package com.prirovex.viewmodlue.bean

/**
 * A province with its cities, each with its zones, as the area list and the city picker use them.
 */
class ProvinceCity {
    var provinceCode: String = ""
    var proName: String = ""
    var cityL: MutableList<CityLBean> = ArrayList()

    /** The name the picker shows. */
    override fun toString() = proName

    class CityLBean {
        var areaCode: String = ""
        var areaName: String = ""
        var zoneL: MutableList<ZoneBean> = ArrayList()

        /**
         * Pickers label rows through toString, so returning anything but the name changes what the
         * city and zone columns show.
         */
        override fun toString() = areaName

        class ZoneBean {
            var zoneCode: String = ""
            var zoneName: String = ""

            override fun toString() = zoneName
        }
    }
}
