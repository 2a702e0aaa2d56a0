/*
 * Sends a verification code and performs a token login through the LoginRepository. Each method
 * passes a repository call and a result callback to initiateRequest with LoadingState.DIALOG, then
 * posts the result to a LiveData on the main thread.
 */
package com.prirovex.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.commodlue.user.LoginInfoBean
import com.prirovex.helper.LiveDataUtils.postValueOnMain
import com.prirovex.repository.LoginRepository

class UserRegisterModel:BaseViewModel<LoginRepository>(){
    /**
     * Typed Any because the sendVerifyCode result is posted unchanged.
     */
    val sendVerifyCodeLiveData =MutableLiveData<Any>()
    val registerLiveData=MutableLiveData<LoginInfoBean>()

   fun sendVerifyCode(map: Map<String,Any>){
       initiateRequest({
         mRepository.sendVerifyCode(map)
       }, {
           sendVerifyCodeLiveData.postValueOnMain(it)
       }, LoadingState.DIALOG)
    }


   fun tokenLogin(map: Map<String,Any>){
       initiateRequest({
           mRepository.tokenLogin(map)
       },{ listBean ->
           if(listBean is LoginInfoBean)
           // Posted only when the result is a LoginInfoBean; any other result leaves
           // registerLiveData unchanged.
           registerLiveData.postValueOnMain(listBean)
       }, LoadingState.DIALOG)
    }

}
