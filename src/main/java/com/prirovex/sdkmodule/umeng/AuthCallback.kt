package com.prirovex.sdkmodule.umeng

import com.prirovex.sdkmodule.bean.WxAuthorization

/**
 * DESC：微信授权回调
 */
interface AuthCallback {
    /**
     * 授权回调结果
     */
    fun onAuthorized(authorization: WxAuthorization)
}
