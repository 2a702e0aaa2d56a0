/*
 * Backs the address list: fetching the list, deleting an entry and setting the default each run a
 * MyRepository call through initiateRequest and post the result on the main thread to that
 * action's own LiveData.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils.postValueOnMain
import com.prirovex.mymodule.repository.MyRepository
import com.prirovex.viewmodlue.bean.AdrPopBeen

class MyAdrMangeViewModel : BaseViewModel<MyRepository>() {

    /**
     * 地址列表
     */
    val adrListLiveData = MutableLiveData<List<AdrPopBeen>>()

    /**
     * 删除地址
     */
    val deleteLiveData = MutableLiveData<Any>()
    /**
     * 设置默认
     */
    val setDefaultLiveData = MutableLiveData<Any>()

    /**
     * 设置默认
     */
    fun setDefault(map: Map<String, Any>) {
        initiateRequest({
            // Setting the default reuses saveAddress, the same repository call MyAddAdrViewModel
            // uses for saving, so the change is sent as a save with this map.
            mRepository.saveAddress(map)
        }, {
            setDefaultLiveData.postValueOnMain(it)
        }, LoadingState.DIALOG)
    }


    /**
     * 删除地址
     */
    fun deleteAdr(map: Map<String, Any>) {
        initiateRequest({
            mRepository.deleteAddress(map)
        }, {
            deleteLiveData.postValueOnMain(it)
        }, LoadingState.DIALOG)
    }


    /**
     * 获取地址列表
     */
    fun getAdrList(map: Map<String, Any>) {
        // Unlike the other requests here, the list request uses LoadingState.LOADING rather than a
        // dialog.
        initiateRequest({
            mRepository.getAddressList(map)
        }, {
            // The result is cast to a list of AdrPopBeen to fit the typed LiveData.
            adrListLiveData.postValueOnMain(it as MutableList<AdrPopBeen>)
        }, LoadingState.LOADING)
    }
}
