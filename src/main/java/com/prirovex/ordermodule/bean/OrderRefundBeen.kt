package com.prirovex.ordermodule.bean

/** A page of the member's after-sale requests. */
class OrderRefundBeen {
    var list: MutableList<OrderRefundItemBeen> = ArrayList()
}

/**
 * An after-sale request as the list shows it: id is its goods line, returnId the request.
 * handlingWay 1 return, 4 refund only; returnsStatus 1 under review, 2 handling, 3 done.
 */
class OrderRefundItemBeen {
    var id: String = ""
    /**
     * Use returnId to open a request's detail; id names only the goods line.
     */
    var returnId: String = ""
    var returnsNo: String = ""
    var goodsHeadImg: String = ""
    var goodsName: String = ""
    var goodsParams: String = ""
    var handlingWay: String = ""
    /**
     * Nullable, unlike the other fields. null matches none of the codes.
     */
    var returnsStatus: String? = null
    var paymentAmount: String = ""
    /** The status text the list showed, handed to the detail screen. */
    var textType: String = ""
}
