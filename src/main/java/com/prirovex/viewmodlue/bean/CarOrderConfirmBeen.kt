package com.prirovex.viewmodlue.bean

import java.math.BigDecimal

/**
 * The settlement of the chosen cart lines or SKU (/order/mall/ordersettle/getSettleInfo); the confirm
 * screen reads it. memberAddress is the member's default address (null when there is none); amounts
 * are yuan: shouldPayMoney = sumAmount + logisticsFee - ytbPayTotal.
 */
class CarOrderConfirmBeen {
    var memberAddress: AdrPopBeen? = null
    var goodsList: MutableList<ComShopItemGoods> = ArrayList()
    var sumAmount: String = ""
    var logisticsFee: BigDecimal? = null
    var ytbPayTotal: BigDecimal = BigDecimal.ZERO
    var benifitsAmount: BigDecimal? = null
    var wbPayAmount: String = ""
    /**
     * Null when the answer omits it. E.g. sumAmount 100.00 + logisticsFee 8.00 - ytbPayTotal 10.00
     * = 98.00 yuan.
     */
    var shouldPayMoney: BigDecimal? = null
    var isUseYtb: String = ""
}
