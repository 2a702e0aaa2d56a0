/*
 * Declares the shared POST requests as Retrofit suspend methods, each answering with the common
 * BaseResp wrapper. Each path has a leading slash, so it resolves from the host root and any path
 * part of the base URL is dropped.
 */
package app.api.main

import com.google.gson.internal.LinkedTreeMap
import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import com.prirovex.viewmodlue.bean.ComConfigBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.jvm.JvmSuppressWildcards

/**
 * Requests that every module shares: base config, version info, shop QR code, file upload, areas.
 */
interface MainApi {

    @POST("/sys/config/getBaseConfig")
    suspend fun getBaseConfig(): BaseResp<ComConfigBean>

    /**
     * Keeps the map's Java type as plain Map<String, Object> for Retrofit, with no wildcard on the
     * value type.
     */
    @POST("/sys/version/getLastVersionInfo")
    @JvmSuppressWildcards
    suspend fun getLastVersionInfo(@Body map: Map<String, Any?>): BaseResp<AppVersionInfoBean>

    @POST("/account/member/getWxQrCode")
    @JvmSuppressWildcards
    suspend fun getWxQrCode(@Body map: Map<String, Any?>): BaseResp<String>

    @POST("/file/upload")
    suspend fun uploadFile(@Body body: RequestBody): BaseResp<LinkedTreeMap<String, String>>

    @POST("/sys/area/getSysArea")
    suspend fun getSysArea(): BaseResp<Any>
}
