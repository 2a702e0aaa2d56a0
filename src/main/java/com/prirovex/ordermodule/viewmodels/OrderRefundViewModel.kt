/*
 * Runs the after-sales refund calls for the UI. Each public method passes its request map to one
 * repository call through initiateRequest and posts the result to the matching LiveData field,
 * which observers watch. The last argument of initiateRequest sets the loading indicator: the
 * refund list chooses one per call, and the others always use a dialog.
 */
package com.prirovex.ordermodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.ordermodule.bean.OrderRefundBeen
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen
import com.prirovex.ordermodule.bean.OrderRefundHistoryBeen
import com.prirovex.ordermodule.remote.OrderRepository

/**
 * 售后服务
 */
class OrderRefundViewModel : BaseViewModel<OrderRepository>() {
    //是否执行退款
    val execRefundLiveData = MutableLiveData<Any>()

    //退款列表
    val refundListLiveData = MutableLiveData<OrderRefundBeen>()

    //获取售后信息详情
    val refundDetailLiveData = MutableLiveData<OrderRefundDetailBeen>()

    //删除我的售后申请
    val deleteLiveData = MutableLiveData<Any>()

    /**退款历史列表*/
    val refundHistoryLiveData = MutableLiveData<MutableList<OrderRefundHistoryBeen>>()


    /**
     * 我的退款列表
     * @param map：请求参数
     * @param isRefreshOrLoadMore:true为刷新或加载更多，此时不显示加载状态
     */
    fun refundList(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        // isRefreshOrLoadMore true gives LoadingState.NONE, and false gives LoadingState.LOADING.
        // The result is cast to the non-null OrderRefundBeen, so a null or differently typed
        // result throws in the callback instead of posting.
        initiateRequest({
            mRepository.getRefund(map)
        }, { listData: Any? ->
            LiveDataUtils.postValueOnMain(refundListLiveData, listData as OrderRefundBeen)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    /**
     *
     * 描述：退款明细列表获取
     */
    fun getRefundsLogList(map: Map<String, Any>) {
        // The history list always shows a dialog and posts the result cast to a mutable list of
        // OrderRefundHistoryBeen.
        initiateRequest({
            mRepository.getRefundHistory(map)
        }, { listData: Any? ->
            LiveDataUtils.postValueOnMain(refundHistoryLiveData, listData as MutableList<OrderRefundHistoryBeen>)
        }, LoadingState.DIALOG)
    }

    /**
     * 删除我的售后申请
     */
    fun deleteRefund(map: Map<String, Any>) {
        // The delete result is passed on with no cast, so deleteLiveData gets whatever the
        // repository call returned.
        initiateRequest({
            mRepository.deleteRefund(map)
        }, { listData: Any? ->
            LiveDataUtils.postValueOnMain(deleteLiveData, listData)
        }, LoadingState.DIALOG)
    }

    /**
     * 执行退款/维修 申请
     * @param map：请求参数
     */
    fun execRefundRequest(map: Map<String, Any>) {
        // As with deleteRefund, the submission result goes to execRefundLiveData without a cast.
        initiateRequest({
            mRepository.execRefundRequest(map)
        }, { item: Any? ->
            LiveDataUtils.postValueOnMain(execRefundLiveData, item)
        }, LoadingState.DIALOG)
    }

    // 获取售后信息详情
    fun getUserRefundInfo(map: Map<String, Any>) {
        // The detail result is cast to OrderRefundDetailBeen before posting, and a mismatch throws
        // just as in refundList.
        initiateRequest({
            mRepository.getRefundDetail(map)
        }, { listData: Any? ->
            LiveDataUtils.postValueOnMain(refundDetailLiveData, listData as OrderRefundDetailBeen)
        }, LoadingState.DIALOG)
    }
}
