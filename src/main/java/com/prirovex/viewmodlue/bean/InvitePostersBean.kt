package com.prirovex.viewmodlue.bean

/** The member's share info: the invitation poster images (paths under the resource URL). */
class InvitePostersBean {
    /**
     * The entries themselves may be null, so check each before use.
     */
    var posterUrls: List<String?> = ArrayList()
}

/** A poster of the invitation poster pop; check marks the chosen one. */
class InvitePosters {
    var url: String? = null
    var check: Boolean = false
}
