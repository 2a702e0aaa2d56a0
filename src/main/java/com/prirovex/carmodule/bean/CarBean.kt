package com.prirovex.carmodule.bean

/** The member's cart (/goods/mall/cart/getList), newest line first. */
class CarBean {
    /**
     * Starts empty, so a freshly built bean is an empty cart.
     */
    var list: MutableList<CarItemBeen> = ArrayList()
}
