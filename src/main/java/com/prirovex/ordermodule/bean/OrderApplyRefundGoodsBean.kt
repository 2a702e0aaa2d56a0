package com.prirovex.ordermodule.bean

/** A goods line of a refund request: the line's returns id ("" when new), its order line, unit price and quantity. */
class OrderApplyRefundGoodsBean(val id: String, val orderDetailId: String, val paymentAmount: String, val qty: String)
