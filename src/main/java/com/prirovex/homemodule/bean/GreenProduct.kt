package com.prirovex.homemodule.bean

/** A green product, productId being its goods id. */
class GreenProduct {
    var productId: String = ""
    var productName: String = ""
    var productImg: String = ""
    /**
     * The price is text, so parse it before any arithmetic; it is empty by default.
     */
    var price: String = ""
}
