/*
 * Exposes member sign-in actions to observers: each request method runs one repository call
 * through initiateRequest with a dialog loading state. On success it casts the result and posts it
 * to that method's own LiveData on the main thread. The only state the methods share is
 * mRepository.
 */
package com.ralvabex.chat.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.InvitePostersBean
import com.ralvabex.chat.mymodule.bean.MySignDetailBeen
import com.ralvabex.chat.mymodule.repository.ChatMyRepository

class MySignViewModel : BaseViewModel<ChatMyRepository>() {
    // 签到
    val signLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Passes the map unchanged to the repository; the result is cast to String, so any other type
     * throws in the success callback.
     */
    fun memberSign(map: Map<String, Any>) {
        initiateRequest(
            {
                mRepository.memberSign(map)
            },
            {
                LiveDataUtils.postValueOnMain(signLiveData, it as String)
            },
            LoadingState.DIALOG
        )
    }

    //  获取注册链接
    val invitedResgistLiveData: MutableLiveData<String> = MutableLiveData()
    fun getRegisterLink() {
        initiateRequest(
            {
                mRepository.getRegisterLink()
            },
            {
                LiveDataUtils.postValueOnMain(invitedResgistLiveData, it as String)
            },
            LoadingState.DIALOG
        )
    }

    /**
     * Holds the latest poster share info; it stays empty until getMemberShareInfo succeeds.
     */
    val shareInfoData: MutableLiveData<InvitePostersBean> = MutableLiveData()
    fun getMemberShareInfo() {
        initiateRequest(
            {
                mRepository.getMemberShareInfo()
            }, {
                LiveDataUtils.postValueOnMain(shareInfoData, it as InvitePostersBean)
            }, LoadingState.DIALOG
        )
    }

    val detailsLiveData: MutableLiveData<MySignDetailBeen> = MutableLiveData()
    /**
     * Like memberSign, forwards the map as given, but posts a MySignDetailBeen instead.
     */
    fun getMemberSignDetails(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getMemberSignDetails(map)
        }, {
            LiveDataUtils.postValueOnMain(detailsLiveData, it as MySignDetailBeen)
        }, LoadingState.DIALOG)
    }
}
