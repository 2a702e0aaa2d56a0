/*
 * Runs three repository requests through initiateRequest and publishes each result on its own
 * LiveData. Each call passes the repository call as a lambda, plus a callback that posts only when
 * the result has the expected type, so other results are dropped. Only the control-panel request
 * picks its loading state from its argument; both award requests pass NONE.
 */
package com.prirovex.chat.foundmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.chat.foundmodule.bean.AwardBean
import com.prirovex.chat.foundmodule.bean.FoundBean
import com.prirovex.chat.foundmodule.repository.FoundRepository
import com.prirovex.helper.LiveDataUtils.postValueOnMain

class FoundViewModel : BaseViewModel<FoundRepository>() {

    /**
     * The LinkedHashMap keeps its groups in insertion order, each key mapping to a list of
     * FoundBean.
     */
    val foundLiveData = MutableLiveData<LinkedHashMap<String,List<FoundBean>>>()
    fun getControlPanel(map: Map<String, Any>,isRefreshOrLoadMore:Boolean) {
        initiateRequest(this, {mRepository.getControlPanel(map)}, {

            if (it is LinkedHashMap<*, *>) {
                foundLiveData.postValueOnMain(it as LinkedHashMap<String, List<FoundBean>>)
            }

        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    val saveAwardWBLiveData = MutableLiveData<AwardBean>()
    fun saveAwardWB(map: Map<String, Any>) {
        initiateRequest(this, {mRepository.saveAwardWB(map)}, {
            if (it is AwardBean) {
                saveAwardWBLiveData.postValueOnMain(it)
            }
        }, LoadingState.NONE)
    }
    /**
     * This is kept apart from saveAwardWBLiveData, though both carry AwardBean, so observers can
     * tell which request posted.
     */
    val getAwardByTypeLiveData = MutableLiveData<AwardBean>()
    fun getAwardByType(map: Map<String, Any>) {
        initiateRequest(this, {mRepository.getAwardByType(map)}, {
            if (it is AwardBean) {
                getAwardByTypeLiveData.postValueOnMain(it)
            }
        }, LoadingState.NONE)
    }
}
