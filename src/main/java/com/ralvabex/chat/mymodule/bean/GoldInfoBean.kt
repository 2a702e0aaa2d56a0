package com.ralvabex.chat.mymodule.bean

import java.io.Serializable
import java.math.BigDecimal

/** A gold good to exchange for 金通宝, VB and cash (each part shown when above zero). */
class GoldInfoBean : Serializable {
    var id: String? = null
    var imgurl: String? = null
    var descr: String? = null
    var remark: String? = null
    /**
     * Zero by default rather than null, so an unset part reads as not above zero.
     */
    var jtb: BigDecimal = BigDecimal.ZERO
    var vb: BigDecimal = BigDecimal.ZERO
    var cash: BigDecimal = BigDecimal.ZERO
}
