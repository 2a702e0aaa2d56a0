package com.prirovex.ordermodule.bean

import com.prirovex.viewmodlue.bean.ComShopItemGoods

/** A page of the member's orders. */
class OrderListBeen {
    val list: MutableList<OrderListItemBean> = ArrayList()
}

/**
 * An order in the list. orderStatus: 0 expired, 1 unpaid, 2 paid, 3 shipped, 4 received, 5 rated,
 * 6 cancelled, 7 settled, 8 in after-sale, 9 done; amounts in yuan.
 */
class OrderListItemBean {
    val id: String = ""
    val orderCode: String = ""
    /**
     * A text code from the list above, such as "3" for shipped. Compare it as a string.
     */
    val orderStatus: String = ""
    val sumAmount: String = ""
    val reduceMoney: String? = null
    val shouldMoney: String? = null
    val paymentAmount: String = ""
    val orderDetailExps: MutableList<ComShopItemGoods> = ArrayList()
}
