/*
 * Loads hot-search data through ClassifyRepository and posts it into searchHotLiveData.
 */
package com.prirovex.classifymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.classifymodule.repository.ClassifyRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.ShopHotBean

class SearchViewModel : BaseViewModel<ClassifyRepository>() {

    val searchHotLiveData = MutableLiveData<ShopHotBean>()

    fun getHotSetList(map: Map<String, String>) {
        // This makes the same repository call as ClassifyViewModel.getHotSetList, but with
        // LoadingState.DIALOG instead of NONE.
        initiateRequest({ mRepository.getHotSetList(map) }, {
            LiveDataUtils.postValueOnMain(searchHotLiveData, it as ShopHotBean)
        }, LoadingState.DIALOG)
    }
}
