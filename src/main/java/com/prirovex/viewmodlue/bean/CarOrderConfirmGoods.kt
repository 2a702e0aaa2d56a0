package com.prirovex.viewmodlue.bean

/** One goods of an order to confirm (`/car/confirmOrder`'s confirmOrderParam holds a JSON list of them). */
class CarOrderConfirmGoods {
    var goodsId: String = ""
    var goodsSkuId: String = ""
    var goodsQty: String = ""
    var merchantId: String = ""
}
