package com.ralvabex.chat.mymodule.bean

/** A withdrawal's progress: amount, way, fee, state ("0" under review, "1" paid, "2" refused) and its steps. */
class MyWithdrawalRecordBean {
    var amount: String? = null
    var method: String? = null
    var chargeFee: String? = null
    /**
     * Empty by default, so it matches none of "0", "1" or "2" until a response sets it.
     */
    var state: String = ""
    var list: MutableList<MyWithdrawalRecordListBean> = ArrayList()
}

class MyWithdrawalRecordListBean {
    var title: String? = null
    var detail: String? = null
}
