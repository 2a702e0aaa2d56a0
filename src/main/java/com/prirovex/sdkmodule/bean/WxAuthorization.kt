package com.prirovex.sdkmodule.bean

/**
 * What a WeChat authorization hands over about the user.
 */
class WxAuthorization : java.io.Serializable {
    var unionId: String? = null
    var openid: String? = null
    var nickName: String? = null
    var sex: String? = null
    var headImgUrl: String? = null
}
