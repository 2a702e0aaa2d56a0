// Stand-in for Umeng share's web page: the share stand-in sends nothing, so only what callers set is held.
package com.umeng.socialize.media

class UMWeb(url: String) {
    var title: String? = null
    var description: String? = null

    fun setThumb(thumb: UMImage) {
    }
}
