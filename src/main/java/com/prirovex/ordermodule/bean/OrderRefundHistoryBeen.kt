package com.prirovex.ordermodule.bean

/** A row of the negotiation history. */
typealias OrderRefundHistoryBeen = OrderRefundDetailBeen.Operation
