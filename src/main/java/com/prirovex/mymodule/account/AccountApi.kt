/*
 * Declares the account, address, favorite, browsing-history, password and verification-code
 * endpoints as Retrofit suspend calls. Each call sends a free-form map as the POST body and
 * returns a BaseResp wrapper around a typed payload. AccountRepository holds the created service
 * and forwards its own map arguments to these methods one-to-one. No state is shared between
 * calls, and nothing here checks which keys the caller puts in the map.
 */
package com.prirovex.mymodule.account

import com.prirovex.bean.BaseResp
import com.prirovex.mymodule.bean.MyAdressTownBean
import com.prirovex.mymodule.bean.MyBrowseHistoryBean
import com.prirovex.mymodule.bean.MyCollectBean
import com.prirovex.mymodule.bean.MyWbBeen
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.prirovex.viewmodlue.bean.MyAssetsBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    @POST("/account/favorite/getFavoriteList")
    @JvmSuppressWildcards
    suspend fun getFavoriteList(@Body map: Map<String, Any>): BaseResp<MyCollectBean>


    @POST("/account/delivery/address/getAddrList")
    @JvmSuppressWildcards
    suspend fun getAddressList(@Body map: Map<String, Any>): BaseResp<List<AdrPopBeen>>

    @POST("/account/delivery/address/getDetail")
    @JvmSuppressWildcards
    suspend fun getAddressDetail(@Body map: Map<String, Any>): BaseResp<AdrPopBeen>

    @POST("/account/member/assert/getMemberAssert")
    @JvmSuppressWildcards
    suspend fun getMemberAssets(@Body map: Map<String, Any>): BaseResp<MyAssetsBean>

    @POST("/account/member/assert/getAccountWb")
    @JvmSuppressWildcards
    suspend fun getAccountWb(@Body map: Map<String, Any>): BaseResp<MyWbBeen>

    @POST("/account/member/getMemberInfo")
    @JvmSuppressWildcards
    suspend fun getMemberInfo(@Body map: Map<String, Any>): BaseResp<ComMyInfoBean>

    @POST("/account/delivery/address/saveMemberDeliveryAddress")
    @JvmSuppressWildcards
    suspend fun saveAddress(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/delivery/address/delMemberDeliveryAddress")
    @JvmSuppressWildcards
    suspend fun deleteAddress(@Body map: Map<String, Any>): BaseResp<Any>


    @POST("/account/browsing/history/getHistoryPage")
    @JvmSuppressWildcards
   suspend fun getHistoryPage(@Body map: Map<String, Any>): BaseResp<MyBrowseHistoryBean>


    @POST("/account/browsing/history/deleteHistory")
    @JvmSuppressWildcards
    suspend fun deleteHistory(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 收藏  /取消收藏
     */
    @POST("/account/favorite/setFavorite")
    @JvmSuppressWildcards
    suspend fun setFavorite(@Body map: Map<String, Any>): BaseResp<Any>


    @POST("/account/browsing/history/clearHistory")
    @JvmSuppressWildcards
    suspend fun clearHistory(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/resetNewPassword")
    @JvmSuppressWildcards
    suspend fun resetNewPassword(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/setNewPassword")
    @JvmSuppressWildcards
    suspend fun setNewPassword(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 发送验证码
     */
    @POST("/auth/account/sendVerifyCode")
    @JvmSuppressWildcards
    suspend fun sendVerifyCode(@Body map: Map<String, Any>): BaseResp<Any>



    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root. The two forms give the same URL only when the base
     * URL has no path of its own.
     */
    @POST("admin/area/getAreaByParentId")
    @JvmSuppressWildcards
    suspend fun getAreaByParentId(@Body map: Map<String, Any>): BaseResp<List<MyAdressTownBean>>


}
