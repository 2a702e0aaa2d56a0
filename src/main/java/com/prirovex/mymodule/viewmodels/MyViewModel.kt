/*
 * Fetches member info through the repository and publishes the result to observers of
 * myInfoLiveData, with the loading indicator chosen by the caller.
 */
package com.prirovex.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.mymodule.repository.MyRepository
import com.prirovex.viewmodlue.bean.ComMyInfoBean

class MyViewModel : BaseViewModel<MyRepository>() {

    val myInfoLiveData = MutableLiveData<ComMyInfoBean>()

    /**
     * isShowDialog true passes LoadingState.DIALOG to initiateRequest; the default false passes
     * LoadingState.NONE.
     */
    fun getMyInfo(map: Map<String, Any>, isShowDialog: Boolean = false) {
        initiateRequest(this, {
            mRepository.getMemberInfo(map)
        }, {
            LiveDataUtils.postValueOnMain(myInfoLiveData, it as ComMyInfoBean)
        }, if (isShowDialog) LoadingState.DIALOG else LoadingState.NONE)

    }


}
