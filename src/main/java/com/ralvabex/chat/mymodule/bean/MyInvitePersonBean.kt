package com.ralvabex.chat.mymodule.bean

/** The member's fans (the members who registered with the member's invitation code). */
class MyInvitePersonBean {
    /**
     * Starts empty, so a member with no fans gets an empty list, not null.
     */
    var list: List<MyInvitePersonBeanList> = ArrayList()
}

class MyInvitePersonBeanList {
    var nickName: String? = null
    var headImg: String? = null
}
