package com.prirovex.taskmodule.bean

/**
 * A page of 水机 tasks.
 */
class SjTaskPage {
    var records: List<SjTask> = ArrayList()
}
