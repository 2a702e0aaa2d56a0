package com.prirovex.homemodule.bean

/** The brands one may become an agent of. */
class GbAgentBean {
    /**
     * Nullable, so an absent list stays null, unlike the empty-list default of other pages.
     */
    var list: MutableList<GbAgentListBean>? = null
}
