package com.prirovex.homemodule.bean

/** A supply-chain brand: its merchant, its picture and the enterprise that runs it. */
class GbShopClassityBean {
    var name: String? = null
    var kvImg: String? = null
    var merchantId: String? = null
    /**
     * This id is distinct from merchantId, and either may be null.
     */
    var specialEnterpriseId: String? = null
}
