package com.prirovex.homemodule.bean

/** A page of green products. */
class GreenProductPage {
    /**
     * Named records, not list as in the other pages; it is empty by default.
     */
    var records: MutableList<GreenProduct> = ArrayList()
}
