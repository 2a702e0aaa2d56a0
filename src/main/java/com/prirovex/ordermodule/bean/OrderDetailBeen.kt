/*
 * Holds read-only order data with defaults: String fields start as "" or null, and the address and
 * goods list start as empty objects. ActivityOrderDetailBinding carries it as orderDetail and
 * hands it to the included order info block.
 */
package com.prirovex.ordermodule.bean

import com.prirovex.viewmodlue.bean.ComShopItemGoods

/** An order with its address, amounts (yuan), times and goods; remainTime is the seconds left to pay. */
class OrderDetailBeen {
    val id: String = ""
    val orderCode: String = ""
    val orderStatus: String = ""
    val sumAmount: String = ""
    val logisticsFee: String = ""
    val reduceMoney: String? = null
    val ytbDeduction: String? = null
    val benifitsAmount: String? = null
    val shouldMoney: String? = null
    val paymentAmount: String = ""
    val payTypeName: String? = null
    val remainTime: String? = null
    val createTime: String? = null
    val payTime: String? = null
    val logisticsTime: String? = null
    val finishTime: String? = null
    val orderAddress: OrderAddress = OrderAddress()
    /**
     * The order's goods lines, one ComShopItemGoods each.
     */
    val orderDetailExps: MutableList<ComShopItemGoods> = ArrayList()

    class OrderAddress {
        val provinceName: String = ""
        val cityName: String = ""
        val areaName: String = ""
        // The only nullable part of the address; the other parts start as "".
        val townName: String? = null
        val street: String = ""
    }
}
