package com.ralvabex.chat.mymodule.bean

/** The member's inviter; nickName "未绑定" when none is bound, flag "true" when it may be changed. */
class InviteInfoBean {
    var nickName: String? = null
    var headFile: String? = null
    var mobile: String? = null
    /**
     * Kept as a String rather than a Boolean, and null until a response sets it, so compare it
     * with "true".
     */
    var flag: String? = null
}
