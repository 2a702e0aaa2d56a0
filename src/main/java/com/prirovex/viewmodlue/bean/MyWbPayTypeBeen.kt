package com.prirovex.viewmodlue.bean

/** A filter of the 微贝 records: its label, the record type it picks ("" all) and whether it is chosen. */
class MyWbPayTypeBeen(val name: String, val code: String, var isCheck: Boolean)
