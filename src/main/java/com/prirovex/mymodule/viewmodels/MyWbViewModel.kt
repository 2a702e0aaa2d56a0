/*
 * Loads two data sets through the shared repository, account Wb data and member assets, and posts
 * each result to its own LiveData for observers.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.mymodule.bean.MyWbBeen
import com.prirovex.mymodule.repository.MyRepository
import com.prirovex.viewmodlue.bean.MyAssetsBean

class MyWbViewModel : BaseViewModel<MyRepository>() {

    val assetViewModel = MutableLiveData<MyAssetsBean>()
    val wbViewModel = MutableLiveData<MyWbBeen>()

    /**
     * A refresh or load-more request passes LoadingState.NONE; any other call passes
     * LoadingState.LOADING, so false gives LOADING.
     */
    fun getAccountWb(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {

        initiateRequest(this, {
            mRepository.getAccountWb(map)
        }, {
            LiveDataUtils.postValueOnMain(wbViewModel, it as MyWbBeen)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)

    }

    /**
     * Always requests with LoadingState.NONE, and casts the result to MyAssetsBean before posting
     * it.
     */
    fun getMemberAssert(map: Map<String, Any>) {

        initiateRequest(this, {
            mRepository.getMemberAssets(map)
        }, {
            LiveDataUtils.postValueOnMain(assetViewModel, it as MyAssetsBean)
        }, LoadingState.NONE)
    }

}
