package com.ralvabex.chat.mymodule.bean

/** The business agents of the member's area. */
class MyBusinessAgentBean {
    /**
     * Nullable, unlike the other pages' lists, so callers must handle null.
     */
    var list: List<MyBusinessAgentBeanList>? = null
}

class MyBusinessAgentBeanList {
    var name: String? = null
    var mobile: String? = null
    var areaName: String? = null
}
