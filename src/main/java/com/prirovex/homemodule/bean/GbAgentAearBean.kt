package com.prirovex.homemodule.bean

import java.io.Serializable

/** An agent area a brand offers: type 1 to 3 (province, city, county), amount the deposit. */
class GbAgentAearBean : Serializable {
    var specialEnterpriseId: String = ""
    var name: String = ""
    var imgUrl: String = ""
    /**
     * Defaults to "1" (province) and is kept as text, so compare it as a string.
     */
    var type: String = "1"
    var amount: String = ""
}
