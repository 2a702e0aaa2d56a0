/*
 * Requests the home list through the repository's fetchComShopDetail call and publishes the result
 * to homeListLiveData. A refresh or load-more passes LoadingState.NONE, and any other call passes
 * LoadingState.LOADING.
 */
package com.prirovex.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.homemodule.f.AgentApiRepository
import com.prirovex.viewmodlue.bean.ComShopBeen

class HomeTabViewModel : BaseViewModel<AgentApiRepository>() {

    val homeListLiveData = MutableLiveData<ComShopBeen>()

    fun getHomeList(map: Map<String, Any>, isRefreshOrLoadMore:Boolean) {

        initiateRequest(this, {
            mRepository.fetchComShopDetail(map)
        }, {
            // The result is cast to ComShopBeen and posted on the main thread for observers.
            with(LiveDataUtils) { homeListLiveData.postValueOnMain(it as ComShopBeen) }
        },if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)


    }
}
