/*
 * Parses a JSON status with Gson and picks one of two popups: with no state, an empty one or "0",
 * a confirm dialog whose confirm action opens the /my/payPwd route through ARouter; otherwise a
 * PayPwdCenterPop, whose entered string is passed on to getPwdNext.
 */
package com.prirovex.viewmodlue

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.prirovex.viewmodlue.bean.PayPwdBean
import com.prirovex.viewmodlue.pop.PayPwdCenterPop

fun checkPayPwd(json:String,activity: Activity,getPwdNext:(String)->Unit){
    val mPayPwdBean = Gson().fromJson(json,PayPwdBean::class.java)
    if (mPayPwdBean.state.isNullOrEmpty()||mPayPwdBean.state=="0"){
        //未设置交易密码
        XPopup.Builder(activity)
                .asConfirm("", "您还没有设置支付密码，是否立即前往设置？","取消", "去设置", {
                    gotoPayPwdSetting()
                },null, false)
                .show()
    } else {
        // 已设置交易密码
        XPopup.Builder(activity)
                .asCustom(PayPwdCenterPop(activity){
                    getPwdNext(it)
                })
                .show()
    }
}

private fun gotoPayPwdSetting(){
    ARouter.getInstance().build("/my/payPwd").navigation()
}
