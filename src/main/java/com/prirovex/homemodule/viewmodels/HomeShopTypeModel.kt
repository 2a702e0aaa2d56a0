/*
 * Fetches the shop-type list through the repository's fetchComShop call and publishes the result
 * to shopTypeLiveData. Passes LoadingState.NONE when the call is a refresh or load-more, and
 * LoadingState.LOADING otherwise.
 */
package com.prirovex.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.homemodule.f.AgentApiRepository
import com.prirovex.viewmodlue.bean.ComShopBeen

class HomeShopTypeModel : BaseViewModel<AgentApiRepository>() {

    val shopTypeLiveData = MutableLiveData<ComShopBeen>()


    fun getShopTypeDataList(map: Map<String, Any>, isRefreshOrLoadMore:Boolean) {

        initiateRequest(this, {
            mRepository.fetchComShop(map)
        }, {
            // The success value is cast to ComShopBeen before it is posted on the main thread.
            with(LiveDataUtils) { shopTypeLiveData.postValueOnMain(it as ComShopBeen) }
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING )


    }
}
