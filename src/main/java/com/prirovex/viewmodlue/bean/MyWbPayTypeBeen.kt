package com.prirovex.viewmodlue.bean

/** A filter of the 微贝 records: its label, the record type it picks ("" all) and whether it is chosen. */
class MyWbPayTypeBeen(val text: String, val code: String, private var check: Boolean) {
    fun isCheck() = check

    /**
     * The pop's adapter reads this back through isCheck on its next bind.
     */
    fun setCheck(check: Boolean) {
        this.check = check
    }
}
