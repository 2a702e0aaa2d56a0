package com.prirovex.homemodule.bean

/** A brand to become an agent of: its introduction (HTML) and picture. */
class GbAgentListBean {
    var specialEnterpriseId: String = ""
    var name: String = ""
    var imgUrl: String = ""
    /**
     * HTML text, so it needs an HTML renderer rather than a plain setText.
     */
    var detailApp: String = ""
}
