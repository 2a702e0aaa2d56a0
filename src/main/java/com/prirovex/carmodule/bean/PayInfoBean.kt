package com.prirovex.carmodule.bean

/**
 * An order's payment information (/order/mall/orderpay/getPaymentInfo); the pay screen reads it:
 * the trade to pay, its amount in yuan and the pay types (filled in by OrderPayViewModel).
 */
class PayInfoBean {
    /**
     * Empty until the payment info arrives; the pay screen submits with whatever is here.
     */
    var outTradeNo: String = ""
    var payAmount: String = ""
    /**
     * Null until filled; the adapter then shows no pay types.
     */
    var payTypeBeanList: List<PayTypeBean>? = null
}
