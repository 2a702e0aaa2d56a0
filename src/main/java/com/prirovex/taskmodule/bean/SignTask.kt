package com.prirovex.taskmodule.bean

/**
 * A task's daily ad record: record is a JSON list with one status per ad (0 not watched, 1
 * watched), taskTotal the number of ads.
 */
class SignTask {
    var id: Int? = null
    var record: String = "[]"
    var taskTotal: Int? = null
}
