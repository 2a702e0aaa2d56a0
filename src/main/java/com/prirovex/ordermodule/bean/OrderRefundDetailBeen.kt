package com.prirovex.ordermodule.bean

/** An after-sale request (see [OrderRefundItemBeen]) with its quantity and reason code. */
class OrderRefundDetailBeen {
    var returnId: String = ""
    var returnsNo: String = ""
    var goodsHeadImg: String = ""
    var goodsName: String = ""
    var goodsParams: String = ""
    var paymentAmount: String = ""
    var qty: String = ""
    var handlingWay: String = ""
    /**
     * A code, not display text.
     */
    var reason: String = ""
    /**
     * Uses the same codes as OrderRefundItemBeen.returnsStatus, and may be null.
     */
    var returnsStatus: String? = null

    /** One step of the negotiation: who did what, when. */
    class Operation {
        var title: String = ""
        var content: String = ""
        var createTime: String = ""
    }
}
