package com.prirovex.chat.messagemodule.bean

/**
 * A page of system notices.
 */
class ChatSystemBean {
    /**
     * Starts empty. The page's notices are read from this list.
     */
    var list: List<ChatSystem> = ArrayList()
}
