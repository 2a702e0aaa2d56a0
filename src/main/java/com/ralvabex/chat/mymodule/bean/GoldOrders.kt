package com.ralvabex.chat.mymodule.bean

import java.math.BigDecimal

/** A page of the member's gold orders of one state. */
class GoldOrders {
    /**
     * Starts empty, so a page without orders can be iterated with no null check.
     */
    var list: List<GoldOrder> = ArrayList()

    /** An order: the good's parts, the count and totals, where it goes and how it travels. */
    class GoldOrder {
        var id: String = ""
        var imgurl: String? = null
        var goldDescr: String? = null
        var goldRemark: String? = null
        var jtb: BigDecimal = BigDecimal.ZERO
        var vb: BigDecimal = BigDecimal.ZERO
        var cash: BigDecimal = BigDecimal.ZERO
        // count is nullable, unlike the totals, which default to zero.
        var count: Int? = null
        var jtbTotal: BigDecimal = BigDecimal.ZERO
        var vbTotal: BigDecimal = BigDecimal.ZERO
        var totalCash: BigDecimal = BigDecimal.ZERO
        var address: String? = null
        var userName: String? = null
        var mobile: String? = null
        var expressCompany: String? = null
        var expressOrder: String? = null
    }
}
