package com.prirovex.homemodule.bean

import java.math.BigDecimal

/** A channel region one may apply for, with its deposit. */
class ChannelInfo {
    var regionName: String? = null
    var regionLevel: Int? = null
    /**
     * BigDecimal keeps the deposit exact; it is null when not given.
     */
    var cash: BigDecimal? = null
}
