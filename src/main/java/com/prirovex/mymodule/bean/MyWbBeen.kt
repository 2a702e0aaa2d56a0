package com.prirovex.mymodule.bean

/** A page of the member's 微贝 records. */
class MyWbBeen {
    /**
     * Null when the response omits the list, so readers must handle null.
     */
    val list: MutableList<MyWbListBean>? = null
}

/** A 微贝 record: what it came from, when, gained ("1") or spent, and how many. */
class MyWbListBean {
    var sourceName: String = ""
    var date: String = ""
    var type: String = ""
    var changeAmount: String = ""
}
