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
}
