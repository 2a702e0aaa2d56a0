/*
 * Sends browse-history list, clear and delete requests through initiateRequest to MyRepository and
 * posts each result to its own MutableLiveData, which observers watch. Listing casts its result to
 * MyBrowseHistoryBean, while clear and delete forward the untyped result and use
 * LoadingState.DIALOG.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.mymodule.bean.MyBrowseHistoryBean
import com.prirovex.mymodule.repository.MyRepository

class MyBrowseHistoryViewModel : BaseViewModel<MyRepository>() {
  val getHistoryListLiveData: MutableLiveData<MyBrowseHistoryBean> = MutableLiveData()
  val deleteHistoryLiveData: MutableLiveData<Any> = MutableLiveData()
  val clearLiveData: MutableLiveData<Any> = MutableLiveData()

  /**获取浏览历史列表**/
  fun getHistoryList(
      map: Map<String, Any>,
      isRefreshOrLoadMore: Boolean,
  ) {
    // The flag picks the loading state: true, for a refresh or load-more, gives LoadingState.NONE,
    // and false gives LoadingState.LOADING.
    initiateRequest(
        { mRepository.getBrowseHistory(map) },
        {
          // The cast throws ClassCastException if the result is of any other type.
          LiveDataUtils.postValueOnMain(getHistoryListLiveData, it as MyBrowseHistoryBean)
        },
        if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING,
    )
  }

  /**清空历史记录**/
  fun clearHistory(map: Map<String, Any>) {
    initiateRequest(
        { mRepository.clearHistory(map) },
        {
          LiveDataUtils.postValueOnMain(clearLiveData, it)
        },
        loadingState = LoadingState.DIALOG,
    )
  }

  /**删除历史记录**/
  fun deleteHistory(map: Map<String, Any>) {
    initiateRequest(
        { mRepository.deleteHistory(map) },
        {
          LiveDataUtils.postValueOnMain(deleteHistoryLiveData, it)
        },
        loadingState = LoadingState.DIALOG,
    )
  }
}
