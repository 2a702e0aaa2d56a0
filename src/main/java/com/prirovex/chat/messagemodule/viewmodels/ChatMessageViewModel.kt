/*
 * Sends chat message requests through ChatMessageRepository and publishes each result on its own
 * LiveData. Every public method wraps one repository call in initiateRequest, whose success
 * callback posts the returned value with LiveDataUtils.postValueOnMain. The methods share no state
 * beyond these LiveData fields, so they can be called in any order.
 */
package com.prirovex.chat.messagemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.chat.messagemodule.bean.ChatSystem
import com.prirovex.chat.messagemodule.bean.ChatSystemBean
import com.prirovex.chat.messagemodule.repository.ChatMessageRepository
import com.prirovex.helper.LiveDataUtils

class ChatMessageViewModel : BaseViewModel<ChatMessageRepository>() {
    val systemMessageLiveData = MutableLiveData<ChatSystemBean>()
    val querySystemMessDetailLiveData = MutableLiveData<ChatSystem>()
    var getMessageListLiveData = MutableLiveData<Any>()
    val updateUserMessageLiveData = MutableLiveData<Any>()

    /**
     * When isRefreshOrLoadMore is true the request runs with LoadingState.NONE, otherwise with
     * LoadingState.LOADING; querySystemMessage chooses the same way.
     */
    fun getMessageList(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        initiateRequest({mRepository.getMessageList(map)},
            {
            LiveDataUtils.postValueOnMain(this@ChatMessageViewModel.getMessageListLiveData, it)
            },if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    fun querySystemMessDetail(map: Map<String, Any>) {
        initiateRequest({mRepository.querySystemMessDetail(map)},
            { LiveDataUtils.postValueOnMain(this@ChatMessageViewModel.querySystemMessDetailLiveData, it as ChatSystem) },
            loadingState = LoadingState.LOADING
        )
    }

    fun querySystemMessage(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        initiateRequest({mRepository.querySystemMess(map)},
            {LiveDataUtils.postValueOnMain(this@ChatMessageViewModel.systemMessageLiveData, it as ChatSystemBean)},
            if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    /**
     * This request always runs with LoadingState.NONE, whatever the caller passes in the map.
     */
    fun updateUserMessage(map: Map<String, Any>) {
        initiateRequest({mRepository.updateUserMessage(map)},
            {LiveDataUtils.postValueOnMain(this@ChatMessageViewModel.updateUserMessageLiveData, it)},
            loadingState = LoadingState.NONE)
    }

}
