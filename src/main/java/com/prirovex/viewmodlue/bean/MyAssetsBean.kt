package com.prirovex.viewmodlue.bean

/** The member's assets (/account/member/assert/getMemberAssert): the 微贝 screen reads the 微贝 total. */
class MyAssetsBean {
    /**
     * Text, not a number; empty by default when the answer omits it.
     */
    var totalWb: String = ""
}
