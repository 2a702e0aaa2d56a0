/*
 * Backs the address form: loading an address's detail, loading areas by parent id and saving an
 * address each send a parameter map to a MyRepository call through initiateRequest with a dialog
 * loading state. Each result is posted on the main thread to the LiveData that belongs to that
 * request, for the screen to observe.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils.postValueOnMain
import com.prirovex.mymodule.bean.MyAdressTownBean
import com.prirovex.mymodule.repository.MyRepository
import com.prirovex.viewmodlue.bean.AdrPopBeen

class MyAddAdrViewModel : BaseViewModel<MyRepository>() {

    /**
     * 保存地址
     */
    val saveAdrLiveData = MutableLiveData<Any>()

    /**
     * 获取地址详情
     */
    val adrDetailLiveData = MutableLiveData<AdrPopBeen>()


    /**
     * 获取省市区
     */
    val getAreaByParentIdLiveData = MutableLiveData<List<MyAdressTownBean>>()


    /**
     * 保存地址
     */
    fun saveAdr(map: Map<String, Any>) {
        initiateRequest({
            mRepository.saveAddress(map)
        }, {
            // Posts whatever saveAddress returned; the LiveData is typed Any, so an observer must
            // cast the value to read anything from it.
            saveAdrLiveData.postValueOnMain(it)
        }, LoadingState.DIALOG)
    }


    /**
     * 获取地址详情
     */
    fun getAdrDetail(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getAddressDetail(map)
        }, {
            // The result is cast to AdrPopBeen so that the typed LiveData can hold it.
            adrDetailLiveData.postValueOnMain(it as AdrPopBeen)
        }, LoadingState.DIALOG)
    }


    /**
     * 获取省市区
     */
    fun getAreaByParentId(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getAreaByParentId(map)
        }, {
            // Only a MutableList result is posted; any other result, null included, leaves
            // getAreaByParentIdLiveData unchanged, so observers get no update.
            if (it is MutableList<*>) {
                getAreaByParentIdLiveData.postValueOnMain(it as MutableList<MyAdressTownBean>)
            }
        }, LoadingState.DIALOG)
    }
}
