/*
 * Declares the detail screen's backend calls as suspend Retrofit POSTs. Each one sends its option
 * map as the request body and returns the server reply wrapped in BaseResp. The replies for saving
 * to cart, setting a favorite and counting cart items are left untyped as Any, and the freight
 * payload may be null.
 */
package com.prirovex.detailmodule.api

import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.GoodsFreightBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * JvmSuppressWildcards on each method stops Kotlin from emitting a wildcard for the map's Any?
 * value type, because Retrofit rejects wildcards in a body parameter's Java signature.
 */
interface DetailApi {

    /**
     * 获取商品详情
     */
    @JvmSuppressWildcards
    @POST("/goods/home/getGoodsDetail")
    suspend fun getGoodsDetail(@Body Options: Map<String, Any?>): BaseResp<GoodsDetailBeen>

    /**
     * 判断是否收藏
     */
    @JvmSuppressWildcards
    @POST("/account/favorite/existFavorite")
    suspend fun checkFavorite(@Body Options: Map<String, Any?>): BaseResp<String>

    /**
     * 添加购物车
     */
    @JvmSuppressWildcards
    @POST("/goods/mall/cart/saveCart")
    suspend fun saveCart(@Body Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 商品收藏/取消
     */
    @JvmSuppressWildcards
    @POST("/account/favorite/setFavorite")
    suspend fun setFavorite(@Body Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 地址列表
     */
    @JvmSuppressWildcards
    @POST("/account/delivery/address/getAddrList")
    suspend fun getAddressList(@Body Options: Map<String, Any?>): BaseResp<MutableList<AdrPopBeen>>

    /**
     * 获取购物车数量
     */
    @JvmSuppressWildcards
    @POST("/goods/mall/cart/getCartItemCount")
    suspend fun getCartItemCount(@Body Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 运费信息
     */
    @JvmSuppressWildcards
    @POST("/product/freight/getFreightPrice")
    suspend fun getFreightPrice(@Body Options: Map<String, Any?>): BaseResp<GoodsFreightBean?>

}
