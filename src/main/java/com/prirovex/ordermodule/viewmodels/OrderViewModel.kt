/*
 * Exposes order actions to the UI: each method passes the caller's request map to one
 * OrderRepository call through initiateRequest, then posts the success result on the main thread
 * into a matching LiveData that views observe. Each call also picks the LoadingState that
 * initiateRequest receives. The LiveData fields are the only state, and each new result replaces
 * the previous value.
 */
package com.prirovex.ordermodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.ordermodule.bean.OrderBuyListBeen
import com.prirovex.ordermodule.bean.OrderDetailBeen
import com.prirovex.ordermodule.bean.OrderListBeen
import com.prirovex.ordermodule.bean.OrderLogisticsBeen
import com.prirovex.ordermodule.remote.OrderRepository

class OrderViewModel : BaseViewModel<OrderRepository>() {

    /**
     * Each response replaces the held value, so a load-more page replaces the earlier page here
     * rather than being appended.
     */
    val userOrderLiveData = MutableLiveData<OrderListBeen?>()

    val userOrderDetailLiveData = MutableLiveData<OrderDetailBeen?>()

    /**
     * Cancel, delete and confirm results are typed Any? and posted as returned, without a cast.
     */
    val cancelOrderLiveData = MutableLiveData<Any?>()

    val deleteOrderLiveData = MutableLiveData<Any?>()

    val purchaseLiveData = MutableLiveData<OrderBuyListBeen>()

    val confirmOrderLiveData = MutableLiveData<Any?>()

    val logisticLiveData = MutableLiveData<OrderLogisticsBeen>()

    /**
     * 获取用户订单列表
     * @param map json
     * @param isRefreshOrLoadMore true 上下拉不显示loading
     */
    fun getUserOrders(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        // The loading mode follows the flag: true (pull-to-refresh or load more) gives
        // LoadingState.NONE, and false gives LoadingState.LOADING.
        initiateRequest({ mRepository.getOrderList(map) },
            { LiveDataUtils.postValueOnMain(userOrderLiveData, it as OrderListBeen) },
            if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    /**
     * 删除订单
     * @param map json
     */
    fun delOrderById(map: Map<String, Any>) {
        initiateRequest({ mRepository.deleteOrder(map) },
            { LiveDataUtils.postValueOnMain(deleteOrderLiveData, it) },
            LoadingState.LOADING)
    }

    /**
     * 确认收货
     * @param map json
     */
    fun setConfirmOrder(map: Map<String, Any>) {
        initiateRequest({ mRepository.confirmReceipt(map) },
            { LiveDataUtils.postValueOnMain(confirmOrderLiveData, it) },
            LoadingState.LOADING)
    }

    /**
     * 取消订单
     * @param map json
     */
    fun cancelOrder(map: Map<String, Any>) {
        initiateRequest({ mRepository.cancelOrder(map) },
            { LiveDataUtils.postValueOnMain(cancelOrderLiveData, it) },
            LoadingState.LOADING)
    }

    /**
     * 购物清单列表
     * @param map json
     */
    fun getPurchaseList(map: Map<String, Any>){
        initiateRequest({ mRepository.getBuyList(map) },{
            // The untyped result is cast to OrderBuyListBeen before being posted, to match the
            // LiveData's type.
            LiveDataUtils.postValueOnMain(purchaseLiveData, it as OrderBuyListBeen)
        },LoadingState.LOADING)
    }

    /**
     * 根据订单id获取订单详情
     * @param map json
     */
    fun getUserOrderDetail(map: Map<String, Any>) {
        initiateRequest({ mRepository.getOrderDetail(map) },
            { LiveDataUtils.postValueOnMain(userOrderDetailLiveData, it as OrderDetailBeen) },
            LoadingState.LOADING)
    }

    /**
     * 获取物流信息
     * @param map json
     */
    fun getLogisticsList(map: Map<String, Any>) {
        // This is the only request here that uses LoadingState.DIALOG. Every other request except
        // a refresh or load-more list uses LOADING.
        initiateRequest({ mRepository.getLogistics(map) },
            { LiveDataUtils.postValueOnMain(logisticLiveData, it as OrderLogisticsBeen) },
            LoadingState.DIALOG)
    }
}
