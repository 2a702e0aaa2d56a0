package com.prirovex.homemodule.bean

/** The application just made. */
class GbAgentAreaCompleteBean {
    /**
     * Defaults to an empty string, so an unset id reads as "" rather than null.
     */
    var specialAgentId: String = ""
}
