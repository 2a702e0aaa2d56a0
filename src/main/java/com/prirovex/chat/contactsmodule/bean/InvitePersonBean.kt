package com.prirovex.chat.contactsmodule.bean

/**
 * A page of the member's fans (the members who joined with the member's invitation).
 */
class InvitePersonBean {
    /**
     * Starts empty. The page's rows are read from this list.
     */
    var list: List<InvitePerson> = ArrayList()

    class InvitePerson {
        // Both fields stay null when the response leaves them out.
        var nickName: String? = null
        var headImg: String? = null
    }
}
