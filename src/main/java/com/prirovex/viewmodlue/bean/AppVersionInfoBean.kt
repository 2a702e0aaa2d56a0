package com.prirovex.viewmodlue.bean

/**
 * The newest app version: "1" in forceUpdating forces the update.
 */
class AppVersionInfoBean {
    var updateToVersion: String = ""
    /**
     * A text flag rather than a Boolean; "1" means forced.
     */
    var forceUpdating: String = ""
    var content: String = ""
}
