/*
 * Sends task-list, sign-in, sign-record and asset requests through initiateRequest, pairing each
 * repository call with a callback that posts its value to one LiveData field for observers. The
 * methods share no other state and need no call order.
 */
package com.prirovex.taskmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.taskmodule.e.SjTaskRepository
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean

//任务模块ViewModel
class SjTaskModelView: BaseViewModel<SjTaskRepository>()  {
    //任务列表
    val getSjTaskPageLiveData = MutableLiveData<Any>()

    //任务记录
    val getSjTaskRecordLiveData = MutableLiveData<Any>()

    //签到
    val signTaskLiveData = MutableLiveData<Any>()

    //获取我的资产
    val assertByCenterLiveData = MutableLiveData<MyAssetsCenterBean?>()//资产

    /**
     * 任务列表
     */
    fun getSjTaskPage(params: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        // A refresh or load-more passes NONE, so only a plain first load uses LOADING.
        initiateRequest({ mRepository.fetchSjTaskPage(params) }, {
            getSjTaskPageLiveData.postValue(it)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    /**
     * 签到
     */
    fun sign(params: Map<String, Any>) {
        initiateRequest({ mRepository.sign(params) }, {
            // The value is posted untyped, so observers must check its type.
            signTaskLiveData.postValue(it)
        }, LoadingState.NONE)
    }

    /**
     * 我的资产
     */
    fun getMemberAssertByCenter(map: Map<String, Any>, isShowDialog: Boolean = false) {
        initiateRequest({ mRepository.getMemberAssertByCenter(map) }, {
            // Any value that is not a MyAssetsCenterBean is dropped, leaving the LiveData
            // unchanged.
            if (it is MyAssetsCenterBean) {
                LiveDataUtils.postValueOnMain(assertByCenterLiveData, it)
            }
        }, if (isShowDialog) LoadingState.DIALOG else LoadingState.NONE)
    }

    /**
     * 签到记录
     */
    fun getSignRecord(params: Map<String, Any>) {
        // Records go to their own LiveData, apart from sign results.
        initiateRequest({ mRepository.getSignRecord(params) }, { getSjTaskRecordLiveData.postValue(it) }, LoadingState.NONE)
    }
}
