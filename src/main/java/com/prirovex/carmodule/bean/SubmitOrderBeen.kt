package com.prirovex.carmodule.bean

import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import java.math.BigDecimal

/**
 * The order the confirm screen submits (/order/mall/orderpay/submit): the address, the settled goods
 * grouped by merchant (one order each), the remark and the settled amounts, with the screen's fixed flags.
 */
class SubmitOrderBeen(
    val memberAddress: AdrPopBeen,
    val affiliationType: String,
    val orderType: String,
    val memberId: String?,
    val merchantList: List<MerchantModel>,
    val sourceType: String,
    val invoiceType: String,
    val remark: String,
    val deliveryType: String,
    val sumAmount: String,
    val wbPayAmount: String,
    val invoiceContent: String,
    val isUseWb: String,
    val ytbPayTotal: BigDecimal,
    val shouldPayMoney: BigDecimal?,
    val isUseYtb: String,
    val userId: String?,
)

/** One merchant's goods of a submitted order. */
class MerchantModel(val goodsList: List<ComShopItemGoods>, val merchantId: String)
