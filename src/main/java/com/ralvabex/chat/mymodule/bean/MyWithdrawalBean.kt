package com.ralvabex.chat.mymodule.bean

/** The withdrawal page: what may be withdrawn (in all, per day, left today), the fee and its rate, the rules. */
class MyWithdrawalBean {
    /**
     * The amounts default to "0", so a field missing from the response shows as zero rather than
     * null.
     */
    var allWithdralAmount: String = "0"
    var withdralDaily: String = "0"
    var todayMax: String = "0"
    var chargeFeeRate: String = ""
    var chargeFeeRateValue: String = "0"
    var withdralMessage: String = ""
}
