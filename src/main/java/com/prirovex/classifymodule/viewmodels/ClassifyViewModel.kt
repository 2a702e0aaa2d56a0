/*
 * Fetches the category tree and the hot-search data through ClassifyRepository and posts each
 * result into its own LiveData field for observers. Each method hands initiateRequest a repository
 * call, a callback that casts and posts the result, and a LoadingState.
 */
package com.prirovex.classifymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.classifymodule.bean.ClassifyListBeen
import com.prirovex.classifymodule.repository.ClassifyRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.ShopHotBean

class ClassifyViewModel : BaseViewModel<ClassifyRepository>() {

    val classifyLiveData = MutableLiveData<MutableList<ClassifyListBeen>>()
    val searchHotLiveData = MutableLiveData<ShopHotBean>()

    /**
     * 获取分类列表
     */
    fun getClassifyList() {
        initiateRequest({ mRepository.getCategoryListTree() }, {
            // The cast checks only that the result is a List at runtime, so the element type
            // depends on what getCategoryListTree returns.
            LiveDataUtils.postValueOnMain(classifyLiveData, it as MutableList<ClassifyListBeen>)
        }, LoadingState.LOADING)
    }

    fun getHotSetList(map: Map<String, String>) {
        // Unlike getClassifyList, this request passes LoadingState.NONE.
        initiateRequest({ mRepository.getHotSetList(map) }, {
            LiveDataUtils.postValueOnMain(searchHotLiveData, it as ShopHotBean)
        }, LoadingState.NONE)
    }
}
