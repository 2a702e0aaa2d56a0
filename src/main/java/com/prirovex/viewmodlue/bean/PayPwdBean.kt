package com.prirovex.viewmodlue.bean

/** Whether the member has a pay password: state "1" set, "0" or empty not. */
class PayPwdBean {
    /**
     * Text, null by default; compare it with "1" rather than parse it.
     */
    var state: String? = null
}
