/*
 * Declares the order module's HTTP endpoints for Retrofit: each suspend method POSTs its params
 * map as the request body and returns the server's reply wrapped in BaseResp. The interface fixes
 * no keys, so callers build each map themselves. Actions such as delete, cancel, confirm and
 * refund requests return BaseResp<Any> and carry no typed payload, while queries return a typed
 * bean.
 */
package com.prirovex.ordermodule.network

import com.prirovex.bean.BaseResp
import com.prirovex.ordermodule.bean.OrderBuyListBeen
import com.prirovex.ordermodule.bean.OrderDetailBeen
import com.prirovex.ordermodule.bean.OrderListBeen
import com.prirovex.ordermodule.bean.OrderLogisticsBeen
import com.prirovex.ordermodule.bean.OrderRefundBeen
import com.prirovex.ordermodule.bean.OrderRefundDetailBeen
import com.prirovex.ordermodule.bean.OrderRefundHistoryBeen
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {


    @POST("/order/mall/return/getRefundsLogList")
    @JvmSuppressWildcards
    suspend fun getRefundHistory(
            @Body params: Map<String, Any?>
    ): BaseResp<MutableList<OrderRefundHistoryBeen>>

    /**
     * Returns only the wrapper; callers read success from BaseResp rather than from a payload.
     */
    @POST("/order/mall/orders/delOrderById")
    @JvmSuppressWildcards
    suspend fun deleteOrder(
            @Body params: Map<String, Any?>
    ): BaseResp<Any>

    @POST("/order/mall/return/deleteRefund")
    @JvmSuppressWildcards
    suspend fun deleteRefund(
            @Body params: Map<String, Any?>
    ): BaseResp<Any>

    @POST("/order/mall/orders/getUserOrderDetail")
    @JvmSuppressWildcards
    suspend fun getOrderDetail(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderDetailBeen>

    @POST("/order/mall/return/getUserRefundInfo")
    @JvmSuppressWildcards
    suspend fun getRefundDetail(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderRefundDetailBeen>

    @POST("/order/mall/orders/getPurchaseList")
    @JvmSuppressWildcards
    suspend fun getPurchaseList(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderBuyListBeen>

    /**
     * Confirms receipt of an order; the UI sends orderId together with the member's memberId.
     */
    @POST("/order/mall/orders/setConfirmOrder")
    @JvmSuppressWildcards
    suspend fun confirmReceipt(
            @Body params: Map<String, Any?>
    ): BaseResp<Any>

    /**
     * The only endpoint under the /order/search path; every other endpoint sits under /order/mall.
     */
    @POST("/order/search/logistics/getLogisticsList")
    @JvmSuppressWildcards
    suspend fun getLogisticsList(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderLogisticsBeen>

    @POST("/order/mall/orders/setOrderCancel")
    @JvmSuppressWildcards
    suspend fun cancelOrder(
            @Body params: Map<String, Any?>
    ): BaseResp<Any>

    @POST("/order/mall/orders/getUserOrders")
    @JvmSuppressWildcards
    suspend fun getOrderList(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderListBeen>

    @POST("/order/mall/return/refundList")
    @JvmSuppressWildcards
    suspend fun getRefundList(
            @Body params: Map<String, Any?>
    ): BaseResp<OrderRefundBeen>

    /**
     * Submits a refund request, with the same untyped reply as the other actions.
     */
    @POST("/order/mall/return/execRefundRequest")
    @JvmSuppressWildcards
    suspend fun execRefundRequest(
            @Body params: Map<String, Any?>
    ): BaseResp<Any>


}
