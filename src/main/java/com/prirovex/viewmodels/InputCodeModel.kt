/*
 * Handles token login and verification-code sending through LoginRepository, each passing
 * LoadingState.DIALOG to initiateRequest. Login results reach loginLiveData and code results reach
 * sendVerifyCodeLiveData, so the two flows are observed separately.
 */
package com.prirovex.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.commodlue.user.LoginInfoBean
import com.prirovex.helper.LiveDataUtils
import com.prirovex.repository.LoginRepository

class InputCodeModel : BaseViewModel<LoginRepository>() {


    val sendVerifyCodeLiveData = MutableLiveData<Any>()
    val loginLiveData = MutableLiveData<LoginInfoBean>()

    /**
     * 登录
     */
    fun tokenLogin(map: Map<String, Any>) {
        initiateRequest({
            mRepository.tokenLogin(
                map
            )
        }, {
            // Only a LoginInfoBean result is posted; any other type is dropped and loginLiveData
            // observers get nothing.
            if (it is LoginInfoBean) {
                LiveDataUtils.postValueOnMain(loginLiveData, it)
            }
        }, loadingState = LoadingState.DIALOG)
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(map: Map<String, Any>) {
        initiateRequest({
            mRepository.sendVerifyCode(
                map
            )
        }, {
            // Unlike tokenLogin, the result is posted without a type check.
            LiveDataUtils.postValueOnMain(sendVerifyCodeLiveData, it)
        }, loadingState = LoadingState.DIALOG)
    }


}
