package com.ralvabex.chat.mymodule.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Amounts of the VB transfer. */
object BigDecimalUtil {
    /** The share of a transfer that arrives, from the rate answer {"rate": "0.9"}; 0 until it has loaded. */
    fun getVbTransferRateFromJSON(data: Any?): BigDecimal =
        (data as? Map<*, *>)?.get("rate")?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** What arrives of [vb] at [rate], cut to two decimals. */
    fun vbTransfer(rate: BigDecimal, vb: String): String =
        BigDecimal(vb).multiply(rate).setScale(2, RoundingMode.DOWN).toPlainString()
}
