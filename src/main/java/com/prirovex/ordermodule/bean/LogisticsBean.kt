package com.prirovex.ordermodule.bean

/** A carrier's trace answer: status "0" with a result, else msg says why. */
class LogisticsBean {
    /**
     * This is a string, so compare it with "0", not the number 0.
     */
    var status: String = ""
    var msg: String = ""
    var result: Result? = null

    class Result {
        var number: String = ""
        var list: MutableList<Trace> = ArrayList()
    }

    /** One step of the parcel, newest first. */
    class Trace {
        var time: String = ""
        var status: String = ""
    }
}
