package com.prirovex.chat.foundmodule.bean

/**
 * An entry of the discover tab's control panel. jumpType 1 opens an app screen named by
 * jumpIdentifying, 2 a web page, 3 a WeChat mini program; applicationParam is a JSON object
 * ("url", "xcxId").
 */
data class FoundBean(
    val applicationIcon: String? = null,
    val applicationTitle: String? = null,
    val applicationSubTitle: String? = null,
    val jumpType: String? = null,
    val jumpIdentifying: String? = null,
    val applicationParam: String? = null
)
