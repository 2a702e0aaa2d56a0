package com.prirovex.ordermodule.bean

/** An order's carrier; json is the carrier's trace answer (a [LogisticsBean]). */
class OrderLogisticsBeen {
    var orderCode: String = ""
    var logisticsName: String = ""
    /**
     * May be null. It holds JSON text to be parsed as a LogisticsBean.
     */
    var json: String? = null
}
