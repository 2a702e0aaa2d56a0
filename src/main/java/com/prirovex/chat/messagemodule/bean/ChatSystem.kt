package com.prirovex.chat.messagemodule.bean

import java.io.Serializable

/**
 * A system notice. linkType "1" has a detail page (content is its HTML body). The list passes it
 * to the detail page under "bean", which reads it back as a SysMessage: the same class.
 */
class ChatSystem : Serializable {
    /**
     * All fields stay null when the response leaves them out. The adapter and detail page read
     * them as they come.
     */
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var updateTime: String? = null
    var linkType: String? = null
}

/**
 * This is only a second name, not a new type. A ChatSystem put under "bean" reads back as a
 * SysMessage with no conversion.
 */
typealias SysMessage = ChatSystem
