/*
 * Each public method hands its parameter map to the matching LoginRepository call through
 * initiateRequest, then posts the result to its own MutableLiveData via
 * LiveDataUtils.postValueOnMain for observers to read. These LiveData fields are the only state
 * the methods share.
 */
package com.prirovex.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.commodlue.user.LoginInfoBean
import com.prirovex.helper.LiveDataUtils
import com.prirovex.repository.LoginRepository

/**
 * desc   : 登录界面 ViewModel
 */
class LoginViewModel : BaseViewModel<LoginRepository>() {

    /**
     * 校验设置新密码的验证码
     * @param map
     */
    fun setNewPasswordCheckCode(map: Map<String, Any>) {
        // The first lambda runs the repository call, and the second receives its result as it and
        // posts it unfiltered.
        initiateRequest(this, {
            mRepository.setNewPasswordCheckCode(map)
        }, {
            LiveDataUtils.postValueOnMain(newPasswordCheckCodeLiveData, it)
        }, LoadingState.DIALOG)
    }

    val agreementLiveData = MutableLiveData<String>()
    val loginLiveData = MutableLiveData<LoginInfoBean>()
    val newPasswordCheckCodeLiveData = MutableLiveData<Any>()

    /**
     * 用户登录
     * @param map
     */
    fun tokenLogin(map: Map<String, Any>) {
        initiateRequest(this, {
            mRepository.tokenLogin(map)
        }, {
            // Any result that is not a LoginInfoBean is dropped, so loginLiveData keeps its old
            // value and observers get no update.
            if (it is LoginInfoBean)
                LiveDataUtils.postValueOnMain(loginLiveData, it)
        }, LoadingState.DIALOG)
    }

    /**
     * 获取会员协议
     * @param map
     */
    fun getMemberAgreement(map: Map<String, Any>) {
        // Only this request passes LoadingState.LOADING; every other method passes DIALOG.
        initiateRequest(this, {
            mRepository.getMemberAgreement(map)
        }, {
            // The result must be a String, or this cast throws instead of posting.
            LiveDataUtils.postValueOnMain(agreementLiveData, it as String)
        }, LoadingState.LOADING)
    }

    val sendVerifyCodeLiveData = MutableLiveData<Any>()

    /**
     * 请求发送验证码
     * @param map
     */
    fun sendVerifyCode(map: Map<String, Any>) {
        initiateRequest(this, {
            mRepository.sendVerifyCode(map)
        }, {
            LiveDataUtils.postValueOnMain(sendVerifyCodeLiveData, it)
        }, LoadingState.DIALOG)
    }

    val setNewPasswordLiveData = MutableLiveData<Any>()

    /**
     * 设置新密码
     * @param map
     */
    fun setNewPassword(map: Map<String, String>) {
        // This map is typed Map<String, String>, narrower than the Map<String, Any> the other
        // methods accept.
        initiateRequest(this, {
            mRepository.setNewPassword(map)
        }, {
            LiveDataUtils.postValueOnMain(setNewPasswordLiveData, it)
        }, LoadingState.DIALOG)

    }

}
