package com.prirovex.taskmodule.bean

/**
 * A 水机 task: its code is the bill number of its daily ad record; type 1 is drawn teal, others orange.
 */
class SjTask {
    var taskCode: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var type: Int? = null
}
