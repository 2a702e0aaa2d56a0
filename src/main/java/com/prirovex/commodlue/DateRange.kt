/*
 * Gives date bounds: the start stays at the current moment when isEndBusiness is true and is
 * otherwise moved to a fixed 2019 date, and the end is always set to a fixed 2030 date.
 */
package com.prirovex.commodlue

import java.util.Calendar

object DateRange {
    fun getStartDate(isEndBusiness: Boolean): Calendar = Calendar.getInstance().also {
        if (!isEndBusiness) it.set(2019, 1, 1)
    }

    fun getEndDate(): Calendar = Calendar.getInstance().also {
        it.set(2030, 1, 1)
    }
}
