package com.prirovex.commodlue

object AppConfig {
    /**
     * Stays 0 until something assigns it.
     */
    var pageSize = 0

    /**
     * Minimum gap in milliseconds, compared against lastTime.
     */
    var intervalMillis = 1000L
    var lastTime = 0L

    /**
     * This build runs against the released services (mini programs open in their release version).
     */
    const val IS_RESALE_SERVICE = true
}
