package com.prirovex.homemodule.bean

import java.io.Serializable

/**
 * A benefit the member may receive month by month: productId is the goods received, and
 * benifitsProductId the package that grants the right; isUse 1 once used.
 */
class BenifitsProduct : Serializable {
    var id: String? = null
    var productId: String? = null
    var benifitsProductId: String? = null
    var productName: String? = null
    var productImg: String? = null
    var validityRemark: String? = null
    var receiveRemark: String? = null
    var rightRemark: String? = null
    var useRemark: String? = null
    var beginMonth: String? = null
    var endMonth: String? = null
    var lastReceiveMonth: String? = null
    /**
     * A boxed Int that is null when unset, so test with == 1 rather than unboxing it.
     */
    var isUse: Int? = null
}
