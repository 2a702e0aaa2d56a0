/*
 * Forwards each call unchanged to ClassifyApi. The Retrofit service is created from the shared
 * RetrofitClient on the first call and reused after that.
 */
package com.prirovex.classifymodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.classifymodule.api.ClassifyApi

class ClassifyRepository : CommonRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * service.
     */
    private val apiLazy = lazy { RetrofitClient.getInstance().createService(ClassifyApi::class.java) }
    private val api: ClassifyApi get() = apiLazy.value

    //获取热门搜索
    suspend fun getHotSetList(map: Map<String, String>) = api.getHotSetList(map)

    //获取分类列表
    suspend fun getCategoryListTree() = api.getCategoryListTree()

    //获取品牌所有列表
    suspend fun getProdBrandList(map: Map<String, Any?>) = api.getProdBrandList(map)

    suspend fun queryGoodsList(map: Map<String, Any?>) = api.queryGoodsList(map)

}
