/*
 * Runs the order-payment screen's requests. Each public method passes a repository call to
 * initiateRequest with a loading style, and its success callback posts the result to one of the
 * three LiveData fields through LiveDataUtils.postValueOnMain. The methods share no state besides
 * these fields and need no call order. getPaymentInfo also merges asset balances into the payment
 * types before posting.
 */
package com.prirovex.carmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.BaseResp
import com.prirovex.bean.LoadingState
import com.prirovex.carmodule.bean.PayInfoBean
import com.prirovex.carmodule.bean.PayTypeBean
import com.prirovex.carmodule.repository.CarRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class OrderPayViewModel : BaseViewModel<CarRepository>() {


    val unifiedOrderLiveData = MutableLiveData<LinkedHashMap<String, String>>()
    val getPaymentInfoLiveData = MutableLiveData<PayInfoBean>()
    val getPayPwdExistLiveData = MutableLiveData<String>()


    fun getPayPwdExist(map:Map<String,Any>){
        this.initiateRequest({
            this@OrderPayViewModel.mRepository.getPayPwdExist(map)
        },{
            // The callback casts its argument to String, so a result of any other type fails the
            // cast rather than posting.
            LiveDataUtils.postValueOnMain(getPayPwdExistLiveData, it as String)
        },LoadingState.DIALOG)
    }

    fun getPaymentInfo(map: Map<String, Any>) {
        // In a scope of their own, a failed request fails this block (a FAIL state), not the coroutine.
        this.initiateRequest({ coroutineScope {
            // 获取支付需要信息
            val paymentInfoDeferred = async { mRepository.getPaymentInfo(map) }
            // 获取支付渠道信息
            val paymentConfigDeferred = async { mRepository.getPayTypes() }
            // 获取我的资产【现金 和 消费积分】
            val assertDeferred = async { mRepository.getMemberAssertByCenter(map) }
            // All three requests are already running, so the total wait is about that of the
            // slowest one.
            val paymentInfo: BaseResp<PayInfoBean> = paymentInfoDeferred.await()
            val paymentConfig: BaseResp<List<PayTypeBean>> = paymentConfigDeferred.await()
            val assert: BaseResp<MyAssetsCenterBean> = assertDeferred.await()
            // If any of the three responses has no data, paymentInfo is returned as it is, without
            // payTypeBeanList set.
            if (paymentConfig.data.isNullOrEmpty() || paymentInfo.data == null || assert.data == null) {
                return@coroutineScope paymentInfo
            }

            // Only types "7" and "8" get a balance. For example, types ["7", "3"] give "7" the
            // cash value and leave "3" unchanged.
            paymentConfig.data!!.forEach {
                // 现金
                if (it.paymentType == "7") {
                    it.currentValue = assert.data!!.cash
                } else if (it.paymentType == "8") {
                    // 消费积分
                    it.currentValue = assert.data!!.consumScore
                }
            }
            // The enriched list is attached to the payment info that the callback posts.
            paymentInfo.data!!.payTypeBeanList = paymentConfig.data
            return@coroutineScope paymentInfo
        } }, {
            LiveDataUtils.postValueOnMain(this@OrderPayViewModel.getPaymentInfoLiveData, it as PayInfoBean)
        }, LoadingState.LOADING)
    }

    fun unifiedOrder(map: Map<String, Any>) {
        this@OrderPayViewModel.initiateRequest({
            mRepository.unifiedOrder(map)//统一下单
        }, {
            // Any result that is not a LinkedHashMap is dropped, so no value is posted.
            if (it is LinkedHashMap<*, *>) {
                LiveDataUtils.postValueOnMain(this@OrderPayViewModel.unifiedOrderLiveData, it as LinkedHashMap<String, String>)
            }
        }, LoadingState.DIALOG)
    }
}
