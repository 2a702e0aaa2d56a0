package com.prirovex.carmodule.bean

/**
 * A payment way the shop offers (/order/mall/orderpay/getPaymentConfigList); the pay screen reads it.
 * paymentType "1" WeChat Pay, "2" Alipay, "7" cash, "8" consumption points; currentValue is the
 * member's balance of the last two.
 */
class PayTypeBean {
    var paymentType: String = ""
    var paymentName: String = ""
    /**
     * Null for pay types without a balance; the row then shows no balance text.
     */
    var currentValue: String? = null
}
