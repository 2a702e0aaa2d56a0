package com.prirovex.homemodule.bean

import java.io.Serializable

/** A module's picture: imageUrl under the resource root, its banner colour (RRGGBB, may be empty) and the code a tap opens. */
class HomeModelResource : Serializable {
    var code: String = ""
    var title: String = ""
    var imageUrl: String = ""
    /**
     * A "#" prefix is needed before Color.parseColor, and null and empty must be guarded first.
     */
    var imgColor: String? = null
}
