/*
 * Requests a verification code through LoginRepository and publishes whatever the call returns in
 * sendVerifyCodeLiveData.
 */
package com.prirovex.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.repository.LoginRepository

class BindViewModel : BaseViewModel<LoginRepository>() {


    val sendVerifyCodeLiveData = MutableLiveData<Any>()

    /**
     * 发送验证码
     */
    fun sendVerifyCode(map: Map<String, Any>) {
        initiateRequest({
            mRepository.sendVerifyCode(
                map
            )
        }, {
            // Posted without a type check, so observers must handle any value; LoadingState.DIALOG
            // is requested while the call runs.
            LiveDataUtils.postValueOnMain(sendVerifyCodeLiveData, it)
        }, loadingState = LoadingState.DIALOG)
    }


}
