/*
 * Each method hands its request map to a repository call through initiateRequest and posts the
 * response to its own LiveData on the main thread for observers. The only shared state is those
 * LiveData fields. Verify-code, pay-password and member-update calls use the DIALOG loading state,
 * while the two fetches use LOADING.
 */
package com.ralvabex.chat.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.ralvabex.chat.mymodule.bean.MyBusinessAgentBean
import com.ralvabex.chat.mymodule.repository.ChatMyRepository

class MyPersonalSetViewModel : BaseViewModel<ChatMyRepository>() {
    /**
     * These Any-typed fields receive the response exactly as returned, with no type check.
     */
    val updateMemberLiveData = MutableLiveData<Any>()
    val myInfoLiveData = MutableLiveData<ComMyInfoBean>()
    val sendVerifyCodeLiveData = MutableLiveData<Any>()
    val checkVerifyCodeLiveData = MutableLiveData<Any>()
    val setPayPasswordLiveData = MutableLiveData<Any>()

    val getBusinessAgentsListLiveData = MutableLiveData<MyBusinessAgentBean>()

    fun checkVerifyCode(map: Map<String, Any>) {
        initiateRequest({ mRepository.checkVerifyCode(map) }, { LiveDataUtils.postValueOnMain(checkVerifyCodeLiveData, it) }, LoadingState.DIALOG)
    }

    fun getBusinessAgentsList(map: Map<String, Any>) {
        initiateRequest({ mRepository.getBusinessAgentsList(map) }, {
            // A response of any other type is dropped, so observers see no update instead of
            // getting a wrong type.
            if (it is MyBusinessAgentBean)
                LiveDataUtils.postValueOnMain(getBusinessAgentsListLiveData, it)
        }, LoadingState.LOADING)
    }

    fun getMyInfo(map: Map<String, Any>) {
        // The cast has no type check, so a response that is not a ComMyInfoBean throws
        // ClassCastException here.
        initiateRequest({ mRepository.getMemberInfo(map) }, { LiveDataUtils.postValueOnMain(myInfoLiveData, it as ComMyInfoBean) }, LoadingState.LOADING)
    }

    fun sendVerifyCode(map: Map<String, Any>) {
        initiateRequest({ mRepository.sendVerifyCode(map) }, { LiveDataUtils.postValueOnMain(sendVerifyCodeLiveData, it) }, LoadingState.DIALOG)
    }

    fun setPayPassword(map: Map<String, Any>) {
        initiateRequest({ mRepository.setPayPassword(map) }, { LiveDataUtils.postValueOnMain(setPayPasswordLiveData, it) }, LoadingState.DIALOG)
    }

    fun updateMember(map: Map<String, Any>) {
        initiateRequest({ mRepository.updateMember(map) }, { LiveDataUtils.postValueOnMain(updateMemberLiveData, it) }, LoadingState.DIALOG)
    }
}
