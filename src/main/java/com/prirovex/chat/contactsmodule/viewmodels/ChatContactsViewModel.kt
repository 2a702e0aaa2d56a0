/*
 * Requests the fans list through the repository and posts the result onto invitePersonLiveData on
 * the main thread.
 */
package com.prirovex.chat.contactsmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.chat.contactsmodule.bean.InvitePersonBean
import com.prirovex.chat.contactsmodule.repository.ChatContactsRepository
import com.prirovex.helper.LiveDataUtils

class ChatContactsViewModel : BaseViewModel<ChatContactsRepository>() {
    val invitePersonLiveData: MutableLiveData<InvitePersonBean> = MutableLiveData()

    fun getFansList(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        // A refresh or load-more passes LoadingState.NONE, so only a first load shows the loading
        // state; the success data must be an InvitePersonBean or the cast fails.
        initiateRequest({ mRepository.getFansList(map) }, { data ->
            LiveDataUtils.postValueOnMain(invitePersonLiveData, data as InvitePersonBean)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }
}
