package com.ralvabex.chat.mymodule.bean

/** Whether the member may apply for a withdrawal: open "true". */
class MyAssetsBean {
    /**
     * A String flag, not a Boolean, so compare it with "true" rather than parsing it. It is null
     * until set.
     */
    var open: String? = null
}
