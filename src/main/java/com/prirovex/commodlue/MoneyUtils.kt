package com.prirovex.commodlue

import java.math.BigDecimal

object MoneyUtils {
    /**
     * An amount in cents as yuan with two decimals: "1234" gives "12.34".
     */
    fun centsToYuan(cents: String): String = BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString()
}
