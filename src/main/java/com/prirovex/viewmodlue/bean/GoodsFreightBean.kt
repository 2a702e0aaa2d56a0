package com.prirovex.viewmodlue.bean

/** The freight of a goods to a city (/product/freight/getFreightPrice), in yuan; 0 when free. */
class GoodsFreightBean {
    /**
     * Yuan as a Double; 0.0 both by default and for free freight.
     */
    var freePrice: Double = 0.0
}
