/*
 * Sends favorite-list and set-favorite requests through initiateRequest to MyRepository and posts
 * each result to its own MutableLiveData. The list result is cast to MyCollectBean, while
 * setFavorite forwards the untyped result under LoadingState.DIALOG.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.mymodule.bean.MyCollectBean
import com.prirovex.mymodule.repository.MyRepository

class MyCollectViewModel : BaseViewModel<MyRepository>() {
  val getFavoriteListLiveData: MutableLiveData<MyCollectBean> = MutableLiveData()
  val setFavoriteLiveData: MutableLiveData<Any> = MutableLiveData()

  /**获取收藏列表**/
  fun getFavoriteList(
    map: Map<String, Any>,
    isRefreshOrLoadMore: Boolean,
  ) {
    // As in getHistoryList, true selects LoadingState.NONE and false selects LoadingState.LOADING.
    initiateRequest(
      { mRepository.getFavoriteList(map) },
      {
        // A result of any other type makes the cast throw ClassCastException.
        LiveDataUtils.postValueOnMain(getFavoriteListLiveData, it as MyCollectBean)
      },
      if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING,
    )
  }

  /**收藏接口**/
  fun setFavorite(map: Map<String, Any>) {
    initiateRequest(
      { mRepository.setFavorite(map) },
      {
        LiveDataUtils.postValueOnMain(setFavoriteLiveData, it)
      },
      loadingState = LoadingState.DIALOG,
    )
  }
}
