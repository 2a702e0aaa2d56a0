package com.prirovex.homemodule.bean

/** The running flash sale: its name and its end ("yyyy-MM-dd HH:mm:ss"). */
class HomeTimeLimitBean {
    var timeName: String = ""
    /**
     * Empty by default, so parsing must handle "" before applying the pattern.
     */
    var endTime: String = ""
}
