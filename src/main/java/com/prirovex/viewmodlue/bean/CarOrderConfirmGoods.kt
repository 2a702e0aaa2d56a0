package com.prirovex.viewmodlue.bean

/**
 * One goods of an order to confirm (`/car/confirmOrder`'s confirmOrderParam holds a JSON list of them);
 * one from the cart names its cart line.
 */
class CarOrderConfirmGoods {
    /**
     * Null for a buy-now goods, which has no cart line.
     */
    var cartId: String? = null
    var goodsId: String = ""
    var goodsSkuId: String = ""
    var goodsQty: String = ""
    var merchantId: String = ""
}
