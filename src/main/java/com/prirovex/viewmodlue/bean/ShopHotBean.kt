package com.prirovex.viewmodlue.bean

/** The hot search words (/account/hot/getHotSetList). */
class ShopHotBean {
    /**
     * Null when the answer has no list; read it with a null check.
     */
    val list: List<String>? = null
}
