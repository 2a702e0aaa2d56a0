/*
 * Sends car order confirmation requests through the repository and publishes their results to
 * LiveData for observers. Each call passes through initiateRequest, and its success callback posts
 * the result on the main thread.
 */
package com.prirovex.carmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.carmodule.bean.SubmitOrderBeen
import com.prirovex.carmodule.repository.CarRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.CarOrderConfirmBeen

class CarConfirmOrderModel : BaseViewModel<CarRepository>() {

    /**
     * 结算信息
     * */
    val settleInfoLiveData = MutableLiveData<CarOrderConfirmBeen>()

    /**
     * 结算信息
     * */
    fun getSettleInfo(map: Map<String, Any>) {
        // The result is cast to CarOrderConfirmBeen before posting, so the repository must return
        // that type.
        initiateRequest({ mRepository.getSettleInfo(map) }, { LiveDataUtils.postValueOnMain(settleInfoLiveData, it as CarOrderConfirmBeen) }, LoadingState.LOADING)
    }

    /**
     * 提交订单
     * */
    val submitOrderLiveData = MutableLiveData<LinkedHashMap<String, String>>()
    /**
     * A result that is not a LinkedHashMap posts nothing, so observers get no update; this request
     * passes DIALOG where getSettleInfo passes LOADING.
     */
    fun submitOrder(been: SubmitOrderBeen) =
        initiateRequest({ mRepository.submitOrder(been) }, { if (it is LinkedHashMap<*, *>) LiveDataUtils.postValueOnMain(submitOrderLiveData, it as LinkedHashMap<String, String>) }, LoadingState.DIALOG)


}
