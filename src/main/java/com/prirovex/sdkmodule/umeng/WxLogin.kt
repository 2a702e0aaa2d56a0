/*
 * Handles the two ends of a WeChat login. revokeWxAuthorization calls logoutWeixin, and whatever
 * the outcome it clears the local session, opens the login route and finishes the activity.
 * saveLoginInfo copies the token and member fields into a UserInfoBean, stores it through
 * UserManager and moves on to the chat screen.
 */
package com.prirovex.sdkmodule.umeng

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.user.LoginInfoBean
import com.prirovex.commodlue.user.UserInfoBean
import com.prirovex.commodlue.user.UserManager

//取消微信登录授权
fun revokeWxAuthorization(activity: Activity) {
    activity.logoutWeixin { isSuccess ->
        if (isSuccess) {
            LogUtils.checkNotEmpty("WxAuthorization--已删除微信登录授权!")
        }
        // The local session is cleared even when revocation fails, so the user is logged out on
        // this device either way.
        UserManager.getInstance().logOutWithClear(activity)
        ARouter.getInstance().build("/login/main").navigation()
        activity.finish()
    }
}

//保存用户信息
fun saveLoginInfo(activity: Activity, loginInfoBean: LoginInfoBean) {
    // If additionalInformation or member is null, nothing is saved, no navigation happens and the
    // activity stays open.
    loginInfoBean.additionalInformation?.member?.let {
        val info = UserInfoBean()
        info.token = loginInfoBean.token
        info.tokenHeadKey = loginInfoBean.tokenHeadKey
        info.tokenHeadValuePre = loginInfoBean.tokenHeadValuePre
        info.imAccId = it.imAccid
        info.imToken = it.imToken
        info.memberId = it.id
        info.invitationCode = it.invitationCode
        info.phone = it.mobile
        info.avatarUrl = it.headImg
        info.nickName = it.nickName
        info.gbCode = it.gbCode
        info.gbOpenId = it.gbOpenId
        info.address = it.address
        info.level = it.level
        info.levelCode = it.levelCode
        UserManager.getInstance().setUserInfo(info)
        //缓存后直接跳转到聊天页面
        ARouter.getInstance().build("/main/chatMain").navigation()
        activity.finish()
    }
}
