/*
 * Exposes the order module's remote calls as suspend functions. Each one passes its parameter map
 * unchanged to the matching OrderApi method and returns that method's BaseResp. Nothing here
 * catches exceptions, so any failure thrown by the service reaches the coroutine caller.
 */
package com.prirovex.ordermodule.remote

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.ordermodule.bean.OrderBuyListBeen
import com.prirovex.ordermodule.bean.OrderDetailBeen
import com.prirovex.ordermodule.bean.OrderListBeen
import com.prirovex.ordermodule.bean.OrderLogisticsBeen
import com.prirovex.ordermodule.bean.OrderRefundBeen
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen
import com.prirovex.ordermodule.bean.OrderRefundHistoryBeen
import com.prirovex.ordermodule.network.OrderApi

class OrderRepository : CommonRepository() {
    /**
     * Created on first access and then reused by every call on this instance. Kotlin's default
     * lazy is synchronized, so concurrent first calls still build one service.
     */
    val service by lazy { RetrofitClient.getInstance().createService(OrderApi::class.java) }

    suspend fun getRefundDetail(map: Map<String, Any>): BaseResp<OrderRefundDetailBeen> {
        return service.getRefundDetail(map)
    }

    suspend fun getBuyList(map: Map<String, Any>): BaseResp<OrderBuyListBeen> {
        // Maps to getPurchaseList, not a method with the same name.
        return service.getPurchaseList(map)
    }

    suspend fun getRefund(map: Map<String, Any>): BaseResp<OrderRefundBeen> {
        // Maps to getRefundList.
        return service.getRefundList(map)
    }

    suspend fun cancelOrder(map: Map<String, Any>): BaseResp<Any> {
        return service.cancelOrder(map)
    }

    suspend fun confirmReceipt(map: Map<String, Any>): BaseResp<Any> {
        return service.confirmReceipt(map)
    }

    suspend fun deleteOrder(map: Map<String, Any>): BaseResp<Any> {
        return service.deleteOrder(map)
    }

    /**
     * The payload is a list of history entries rather than one bean.
     */
    suspend fun getRefundHistory(map: Map<String, Any>): BaseResp<MutableList<OrderRefundHistoryBeen>> {
        return service.getRefundHistory(map)
    }

    suspend fun execRefundRequest(map: Map<String, Any>): BaseResp<Any> {
        return service.execRefundRequest(map)
    }

    suspend fun getOrderDetail(map: Map<String, Any>): BaseResp<OrderDetailBeen> {
        return service.getOrderDetail(map)
    }

    suspend fun deleteRefund(map: Map<String, Any>): BaseResp<Any> {
        return service.deleteRefund(map)
    }

    suspend fun getOrderList(map: Map<String, Any>): BaseResp<OrderListBeen> {
        return service.getOrderList(map)
    }

    suspend fun getLogistics(map: Map<String, Any>): BaseResp<OrderLogisticsBeen> {
        // Maps to getLogisticsList.
        return service.getLogisticsList(map)
    }
}
