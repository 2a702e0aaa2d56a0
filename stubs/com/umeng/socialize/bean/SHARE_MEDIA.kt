// Stand-in for Umeng share's platform list (WeChat chat and WeChat moments).
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE }
