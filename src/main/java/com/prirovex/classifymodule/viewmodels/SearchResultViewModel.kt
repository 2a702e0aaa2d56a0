/*
 * Runs the goods search and the brand-filter query through ClassifyRepository and posts each
 * result into a LiveData field that observers read. Both go through initiateRequest with a
 * repository call and a casting callback. Only the search picks its LoadingState per call.
 */
package com.prirovex.classifymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.classifymodule.bean.SearchFilterBeen
import com.prirovex.classifymodule.repository.ClassifyRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.ComShopBeen

class SearchResultViewModel : BaseViewModel<ClassifyRepository>() {

    val searchResultLiveData = MutableLiveData<ComShopBeen>()
    val getProdBrandListLiveData = MutableLiveData<MutableList<SearchFilterBeen>>()

    /**
     * isRefreshOrLoadMore true 下拉刷新或上拉加载
     */
    fun getSearchResult(map: MutableMap<String, Any?>, isRefreshOrLoadMore: Boolean) {
        // The map goes straight to queryGoodsList. A refresh or load-more call (true) uses
        // LoadingState.NONE, and any other call (false) uses LOADING.
        initiateRequest({ mRepository.queryGoodsList(map) }, {
            LiveDataUtils.postValueOnMain(searchResultLiveData, it as ComShopBeen)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    fun getProdBrandList(map: Map<String, Any>) {
        initiateRequest({ mRepository.getProdBrandList(map) }, {
            LiveDataUtils.postValueOnMain(getProdBrandListLiveData, it as MutableList<SearchFilterBeen>)
        }, LoadingState.NONE)
    }
}
