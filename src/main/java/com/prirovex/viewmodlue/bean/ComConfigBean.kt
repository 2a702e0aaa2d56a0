package com.prirovex.viewmodlue.bean

/**
 * The app's base config: where resources are served from and the server's public key.
 */
class ComConfigBean {
    var resourceUrl: String = ""
    /**
     * The server's public key as text; empty by default.
     */
    var pk: String = ""
}
