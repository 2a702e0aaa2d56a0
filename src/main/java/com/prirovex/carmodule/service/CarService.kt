/*
 * Declares the HTTP endpoints behind the cart module; Retrofit generates the implementation,
 * sending each map or bean as the POST body and converting the reply into BaseResp with the typed
 * payload. Every method is a suspend function, so calls run from coroutines and failures surface
 * as thrown exceptions.
 */
package com.prirovex.carmodule.service

import com.prirovex.bean.BaseResp
import com.prirovex.carmodule.bean.CarBean
import com.prirovex.carmodule.bean.PayInfoBean
import com.prirovex.carmodule.bean.PayTypeBean
import com.prirovex.carmodule.bean.SubmitOrderBeen
import com.prirovex.viewmodlue.bean.CarOrderConfirmBeen
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import retrofit2.http.Body
import retrofit2.http.POST

interface CarService {

    /**
     * Paths beginning with a slash resolve from the host root of the base URL, discarding any path
     * segment it carries; paths without one are appended to the base URL's path.
     */
    @POST("/goods/home/getGoodsDetail")
    @JvmSuppressWildcards
    suspend fun getGoodsDetail(@Body map: Map<String, Any>): BaseResp<GoodsDetailBeen>


    @POST("goods/mall/cart/getList")
    @JvmSuppressWildcards
    suspend fun getCartList(@Body map: Map<String, Any>): BaseResp<CarBean>

    @POST("goods/mall/cart/delCartGoods")
    @JvmSuppressWildcards
    suspend fun deleteCartGoods(@Body map: Map<String, Any>): BaseResp<Any>


    @POST("order/mall/ordersettle/getSettleInfo")
    @JvmSuppressWildcards
    suspend fun getSettleInfo(@Body map: Map<String, Any>): BaseResp<CarOrderConfirmBeen>

    @POST("goods/mall/cart/setCartGoodsQty")
    @JvmSuppressWildcards
    suspend fun setCartGoodsQty(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/goods/mall/cart/saveCart")
    @JvmSuppressWildcards
    suspend fun saveCart(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/favorite/setFavorite")
    @JvmSuppressWildcards
    suspend fun setFavorite(@Body map: Map<String, Any>): BaseResp<Any>


    /**
     * Sends a POST with no body, since no parameter is annotated.
     */
    @POST("order/mall/orderpay/getPaymentConfigList")
    @JvmSuppressWildcards
    suspend fun getPayTypes(): BaseResp<List<PayTypeBean>>

    @POST("order/mall/orderpay/submit")
    @JvmSuppressWildcards
    suspend fun submitOrder(@Body been: SubmitOrderBeen): BaseResp<LinkedHashMap<String, String>>

    @POST("order/mall/orderpay/unifiedOrder")
    @JvmSuppressWildcards
    suspend fun unifiedOrder(@Body map: Map<String, Any>): BaseResp<LinkedHashMap<String, String>>

    @POST("order/mall/orderpay/getPaymentInfo")
    @JvmSuppressWildcards
    suspend fun getPaymentInfo(@Body map: Map<String, Any>): BaseResp<PayInfoBean>

    @POST("/account/member/assert/getMemberAssertByCenter")
    @JvmSuppressWildcards
    suspend fun getMemberAssertByCenter(@Body map: Map<String, Any>): BaseResp<MyAssetsCenterBean>

    @POST("account/member/assert/getPayPwdExist")
    @JvmSuppressWildcards
    suspend fun getPayPwdExist(@Body map: Map<String, Any>): BaseResp<String>
}
