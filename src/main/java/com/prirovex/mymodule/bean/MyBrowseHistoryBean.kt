package com.prirovex.mymodule.bean

/** A page of the member's browse history, newest first. */
class MyBrowseHistoryBean {
    /**
     * Null when the response has no list, so readers must handle null as well as empty.
     */
    val list: MutableList<HistoryList>? = null
}

/** One goods viewed: when, the goods and its state; the screen marks its choice and date header. */
class HistoryList {
    var id: String = ""
    var goodsId: String = ""
    var createTime: String = ""
    var title: String = ""
    var surfaceImg: String = ""
    var sellingPrice: String = ""
    var goodsStatus: String = ""
    /**
     * Set by the screen. Starts false for every parsed item.
     */
    var isCheck = false
    var showData = false
    val isShowData get() = showData
}
