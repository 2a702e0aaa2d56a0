/*
 * Declares the Retrofit suspend endpoints for the task list, member assets and sign-in. The POST
 * calls send their map as the request body, while getSignRecord sends its map as query parameters.
 * Each call returns a BaseResp envelope.
 */
package com.prirovex.taskmodule.d

import com.prirovex.bean.BaseResp
import com.prirovex.taskmodule.bean.SignTask
import com.prirovex.taskmodule.bean.SjTaskPage
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SjTaskApi {

    /**
     * 查看水机任务
     */
    @POST("/order/sj/getSjTaskPage")
    suspend fun getSjTaskPage(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResp<SjTaskPage>

    @POST("/account/member/assert/getMemberAssertByCenter")
    suspend fun getMemberAssertByCenter(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResp<MyAssetsCenterBean>

    /**
     * The map entries become URL query parameters, not a body.
     */
    @GET("/order/signTask/getSignRecord")
    suspend fun getSignRecord(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): BaseResp<SignTask>

    @POST("/order/signTask/sign")
    suspend fun sign(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResp<SignTask>


}
