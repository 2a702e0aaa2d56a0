package com.prirovex.homemodule.bean

/** The member's agent applications. */
class GbAgentResBean {
    /**
     * Null, not empty, when no list is set, so check it before iterating.
     */
    var list: MutableList<GbAgentResListBean>? = null
}
