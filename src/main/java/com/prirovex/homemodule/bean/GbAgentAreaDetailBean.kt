package com.prirovex.homemodule.bean

/** An agent application: its areas, time, state (1 pending, 2 in progress, 4 cancelled) and where the gift goes. */
class GbAgentAreaDetailBean {
    var area: List<String>? = null
    var createTime: String? = null
    /**
     * Text, not a number, so compare with "1", "2" or "4"; it is null when absent.
     */
    var applyState: String? = null
    var receiveInfo: ReceiveInfo? = null

    class ReceiveInfo {
        var areaName: String? = null
        var addressDetail: String? = null
        var receiveName: String? = null
        var receivePhone: String? = null
    }
}
