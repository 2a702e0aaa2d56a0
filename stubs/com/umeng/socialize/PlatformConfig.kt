// Stand-in for Umeng share's platform keys: the share and sign-in stand-ins reach no platform, so none are kept.
package com.umeng.socialize

object PlatformConfig {
    fun setWeixin(appId: String, appSecret: String) {
    }

    fun setWXFileProvider(authority: String) {
    }
}
