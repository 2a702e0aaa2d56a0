package com.prirovex.detailmodule.api

import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.GoodsFreightBean
import kotlin.jvm.JvmSuppressWildcards
import p.z.a
import p.z.o_2

/**
 * Every call takes its body as a loose map of keys and sends it to a server path; the key names
 * are set by callers, not here.
 */
interface DetailApi {

    /**
     * 获取商品详情
     */
    @JvmSuppressWildcards
    @o_2("/goods/home/getGoodsDetail")
    suspend fun getGoodsDetail(@a Options: Map<String, Any?>): BaseResp<GoodsDetailBeen>

    /**
     * 判断是否收藏
     */
    @JvmSuppressWildcards
    @o_2("/account/favorite/existFavorite")
    suspend fun checkFavorite(@a Options: Map<String, Any?>): BaseResp<String>

    /**
     * 添加购物车
     */
    @JvmSuppressWildcards
    @o_2("/goods/mall/cart/saveCart")
    suspend fun saveCart(@a Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 商品收藏/取消
     */
    @JvmSuppressWildcards
    @o_2("/account/favorite/setFavorite")
    suspend fun setFavorite(@a Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 地址列表
     */
    @JvmSuppressWildcards
    @o_2("/account/delivery/address/getAddrList")
    suspend fun getAddressList(@a Options: Map<String, Any?>): BaseResp<MutableList<AdrPopBeen>>

    /**
     * 获取购物车数量
     */
    @JvmSuppressWildcards
    @o_2("/goods/mall/cart/getCartItemCount")
    suspend fun getCartItemCount(@a Options: Map<String, Any?>): BaseResp<Any>

    /**
     * 运费信息
     */
    @JvmSuppressWildcards
    @o_2("/product/freight/getFreightPrice")
    suspend fun getFreightPrice(@a Options: Map<String, Any?>): BaseResp<GoodsFreightBean?>

}
