package com.prirovex.bean

/**
 * Outcome of a request as initiateRequest posts it: no network, started, answered, answered with an
 * error code, failed.
 */
enum class ResultCode {
    NO_NET,
    NORMAL,
    SUCCESS,
    CODE_ERROR,
    FAIL
}
