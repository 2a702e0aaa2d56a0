package com.prirovex.homemodule.bean

/** One agent application as the list shows it. */
class GbAgentResListBean {
    var specialAgentId: String = ""
    var enterpriseName: String = ""
    var areaNameList: List<String>? = null
    var createTime: String = ""
    /**
     * Uses the same text codes as GbAgentAreaDetailBean.applyState and is empty by default.
     */
    var applyState: String = ""
}
