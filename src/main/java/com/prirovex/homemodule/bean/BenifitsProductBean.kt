package com.prirovex.homemodule.bean

/** A page of the member's benefit products. */
class BenifitsProductBean {
    /**
     * Defaults to an empty list, so an absent list reads as no products.
     */
    var list: MutableList<BenifitsProduct> = ArrayList()
}
