/*
 * Fetches recommended and type-filtered shop lists through RecommendRepository and keeps each
 * result in its own MutableLiveData, so the two lists never overwrite each other. Each method
 * passes initiateRequest a repository call and a handler that casts the result to ComShopBeen
 * before posting it.
 */
package com.prirovex.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.repository.RecommendRepository
import com.prirovex.viewmodlue.bean.ComShopBeen

/**
 * @desc  获取推荐数据
 *
 */

class RecommendViewModel : BaseViewModel<RecommendRepository>() {


    val recommendLiveData = MutableLiveData<ComShopBeen>()

    /**
     * 获取推荐列表
     */
    fun getRecommendList(map: Map<String, Any>) {
        // Requests LoadingState.NONE, so no loading state is requested for the recommended list.
        initiateRequest({
            mRepository.getRecommendList(map)
        }, {
            LiveDataUtils.postValueOnMain(recommendLiveData, it as ComShopBeen)

        }, loadingState = LoadingState.NONE)
    }

    val shopTypeLiveData = MutableLiveData<ComShopBeen>()

    /**
     * 由类型获取筛选的列表
     */
    fun getComShopFormTypeList(map: Map<String, Any?>, isRefreshOrLoadMore: Boolean) {
        // A true isRefreshOrLoadMore gives LoadingState.NONE; false gives LoadingState.LOADING.
        initiateRequest({
            mRepository.getComShopFormTypeList(map)
        }, {
            LiveDataUtils.postValueOnMain(shopTypeLiveData, it as ComShopBeen)

        }, loadingState = if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }


}
