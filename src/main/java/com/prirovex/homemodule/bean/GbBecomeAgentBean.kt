package com.prirovex.homemodule.bean

/** An area on the way down to the one applied for: exsit "true" when taken, levelType its level. */
class GbBecomeAgentBean(var id: String = "", var name: String = "") {
    /**
     * A string, so test it against "true"; it defaults to "false", not taken.
     */
    var exsit: String = "false"
    var levelType: String = "0"
    var check: Boolean = false
}
