/*
 * Declares the Retrofit endpoints for the category screen: category tree, hot search terms, goods
 * search and brand list, each a POST suspend call whose result is wrapped in BaseResp. Calls that
 * take a map send it as the request body. @JvmSuppressWildcards keeps the Map type arguments free
 * of Java wildcards so Retrofit sees the exact parameter types.
 */
package com.prirovex.classifymodule.api

import com.prirovex.bean.BaseResp
import com.prirovex.classifymodule.bean.ClassifyListBeen
import com.prirovex.classifymodule.bean.SearchFilterBeen
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ShopHotBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.POST

interface ClassifyApi {
    /**
     * This call sends no body.
     */
    @POST("/portal/index/getCategoryListTree")
    @JvmSuppressWildcards
    suspend fun getCategoryListTree(): BaseResp<List<ClassifyListBeen>>

    @POST("/account/hot/getHotSetList")
    @JvmSuppressWildcards
    suspend fun getHotSetList(@Body map: Map<String, String?>): BaseResp<ShopHotBean>

    @POST("/portal/search/queryGoodsList")
    @JvmSuppressWildcards
    suspend fun queryGoodsList(@Body params: Map<String, Any?>): BaseResp<ComShopBeen>

    //获取品牌数据
    @POST("/product/brand/getProdBrandList")
    @JvmSuppressWildcards
    suspend fun getProdBrandList(@Body map: Map<String, Any?>): BaseResp<List<SearchFilterBeen>>
}
