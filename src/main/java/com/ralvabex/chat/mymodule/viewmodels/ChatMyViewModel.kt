/*
 * Runs profile, password, phone, address, feedback, invite and help-center requests through
 * ChatMyRepository and publishes each result to a LiveData field the UI observes. Every public
 * method hands initiateRequest the repository call, a success callback and a LoadingState that
 * selects how loading is shown. The callback sends the result to the field through
 * LiveDataUtils.postValueOnMain. Screens observe the matching field, so the field a method posts
 * to is its only output.
 */
package com.ralvabex.chat.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.ralvabex.chat.mymodule.bean.InviteInfoBean
import com.ralvabex.chat.mymodule.bean.MyHelpCenterBean
import com.ralvabex.chat.mymodule.bean.MyInvitePersonBean
import com.ralvabex.chat.mymodule.repository.ChatMyRepository

class ChatMyViewModel :
    BaseViewModel<ChatMyRepository>() {


    /**
     * All three help-center fields carry MyHelpCenterBean: this one is fed by
     * getResourceHelpCategory, the next by getResourceByCategoryId, the third by
     * getHelpCenterDetatil.
     */
    val myHelpCenterData = MutableLiveData<MyHelpCenterBean>()
    val myHelpCenterQuestionData = MutableLiveData<MyHelpCenterBean>()
    val myHelpCenterQuestionDetailData = MutableLiveData<MyHelpCenterBean>()
    val myInfoLiveData = MutableLiveData<ComMyInfoBean>()
    /**
     * Shared by resetNewPassword and setNewPassword, so an observer receives both results without
     * knowing which call produced them.
     */
    val setPasswordLiveData = MutableLiveData<Any>()
    val sendPhoneCodeLiveData = MutableLiveData<Any>()
    val updatePhoneLiveData = MutableLiveData<Any>()
    val regionLiveData = MutableLiveData<Any>()
    val invitePersonLiveData = MutableLiveData<MyInvitePersonBean>()
    val issueLiveData = MutableLiveData<Any>()
    val getMyParentInfoLiveData = MutableLiveData<InviteInfoBean>()
    val changeMyParentLiveData = MutableLiveData<Any>()



    /**
     * Write actions like this one use LoadingState.DIALOG and post the untyped result into an Any
     * field.
     */
    fun changeMyParent(map: Map<String, Any>) {
        initiateRequest({ mRepository.changeMyParent(map) }, {
            LiveDataUtils.postValueOnMain(changeMyParentLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun getFansList(map: Map<String, Any>) {
        initiateRequest({ mRepository.getFansList(map) }, {
            // The cast throws ClassCastException inside the callback if the repository returns any
            // other type; the typed getters below share this rule.
            LiveDataUtils.postValueOnMain(invitePersonLiveData, it as MyInvitePersonBean)
        }, LoadingState.LOADING)
    }

    fun getHelpCenterDetatil(map: Map<String, Any>) {
        initiateRequest({ mRepository.getHelpCenterDetatil(map) }, {
            LiveDataUtils.postValueOnMain(myHelpCenterQuestionDetailData, it as MyHelpCenterBean)
        }, LoadingState.LOADING)

    }

    /**
     * Uses LoadingState.NONE, so this profile fetch runs without a loading indicator.
     */
    fun getMyInfo(map: Map<String, Any>) {
        initiateRequest({ mRepository.getMemberInfo(map) }, {
            LiveDataUtils.postValueOnMain(myInfoLiveData, it as ComMyInfoBean)
        }, LoadingState.NONE)
    }

    fun getMyParentInfo(map: Map<String, Any>) {
        initiateRequest({ mRepository.getMyParentInfo(map) }, {
            LiveDataUtils.postValueOnMain(getMyParentInfoLiveData, it as InviteInfoBean)
        }, LoadingState.LOADING)
    }


    /**
     * The flag picks the loading mode: true gives LoadingState.NONE, while false, for example a
     * first load, gives LoadingState.LOADING.
     */
    fun getResourceByCategoryId(
        map: Map<String, Any>,
        isRefreshOrLoadMore: Boolean
    ) {
        initiateRequest({ mRepository.getResourceByCategoryId(map) }, {
            LiveDataUtils.postValueOnMain(myHelpCenterQuestionData, it as MyHelpCenterBean)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    fun getResourceHelpCategory(map: Map<String, Any>) {
        initiateRequest({mRepository.getResourceHelpCategory(map)}, {
            LiveDataUtils.postValueOnMain(myHelpCenterData, it as MyHelpCenterBean)
        }, LoadingState.LOADING)
    }

    fun resetNewPassword(map: Map<String, String>) {
        initiateRequest({ mRepository.resetNewPassword(map) }, {
            LiveDataUtils.postValueOnMain(setPasswordLiveData, it)
        }, LoadingState.DIALOG)

    }

    fun sendSmgPhoneNotExist(map: Map<String, String>) {
        initiateRequest({ mRepository.sendSmgPhoneNotExist(map) }, {
            LiveDataUtils.postValueOnMain(sendPhoneCodeLiveData, it)
        }, LoadingState.DIALOG)
    }

    /**
     * The result goes into regionLiveData, not a field named after address.
     */
    fun setAddress(map: Map<String, String>) {
        initiateRequest({ mRepository.setAddress(map) }, {
            LiveDataUtils.postValueOnMain(regionLiveData, it)
        }, LoadingState.DIALOG)

    }

    fun setFeedback(map: Map<String, Any>) {
        initiateRequest({ mRepository.setFeedback(map) }, {
            LiveDataUtils.postValueOnMain(issueLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun setMobile(map: Map<String, String>) {
        initiateRequest({ mRepository.setMobile(map) }, {
            LiveDataUtils.postValueOnMain(updatePhoneLiveData, it)
        }, LoadingState.DIALOG)

    }

    /**
     * Posts into the same setPasswordLiveData as resetNewPassword.
     */
    fun setNewPassword(map: Map<String, String>) {
        initiateRequest({ mRepository.setNewPassword(map) }, {
            LiveDataUtils.postValueOnMain(setPasswordLiveData, it)
        }, LoadingState.DIALOG)

    }

}
