package com.prirovex.classifymodule.bean

/** A brand to filter the search by (/product/brand/getProdBrandList); isCheck when chosen. */
class SearchFilterBeen {
    var id: String = ""
    var name: String = ""
    /**
     * Kept on the bean so the choice survives rebinding and scrolling.
     */
    var isCheck: Boolean = false
}
