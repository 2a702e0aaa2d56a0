/*
 * Both public functions hit the same goods search endpoint; they differ only in that the second
 * accepts null values in its map.
 */
package com.prirovex.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.ComShopBeen
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Goods for the recommendation and goods-type lists, from the goods search.
 */
class RecommendRepository : CommonRepository() {
    private val api by lazy { RetrofitClient.getInstance().createService(RecommendApi::class.java) }

    /**
     * Map<String, Any> fits queryGoodsList's Map<String, Any?> because Kotlin's Map is covariant
     * in its value type.
     */
    suspend fun getRecommendList(map: Map<String, Any>) = api.queryGoodsList(map)

    suspend fun getComShopFormTypeList(map: Map<String, Any?>) = api.queryGoodsList(map)

    interface RecommendApi {
        @POST("/portal/search/queryGoodsList")
        @JvmSuppressWildcards
        suspend fun queryGoodsList(@Body params: Map<String, Any?>): BaseResp<ComShopBeen>
    }
}
