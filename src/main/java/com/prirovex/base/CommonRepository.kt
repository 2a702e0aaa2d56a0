/*
 * Wraps a single MainApi Retrofit service and exposes its endpoints as suspend functions that
 * return the BaseResp envelope unchanged. Nothing here maps results, caches them or handles
 * errors, so exceptions from a call reach the caller. BaseRepository aliases this class, so either
 * name works.
 */
package com.prirovex.base

import app.api.main.MainApi
import app.net.http.RetrofitClient
import com.google.gson.internal.LinkedTreeMap
import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import com.prirovex.viewmodlue.bean.ComConfigBean
import okhttp3.RequestBody

open class CommonRepository {

  /**
   * Created on first use, then shared by all calls on this instance.
   */
  private val apiCommon: MainApi by lazy { RetrofitClient.getInstance().createService(MainApi::class.java) }

  suspend fun getBaseConfig(): BaseResp<ComConfigBean> {
    return apiCommon.getBaseConfig()
  }

  suspend fun getLastVersionInfo(params: Map<String, Any?>): BaseResp<AppVersionInfoBean> {
    return apiCommon.getLastVersionInfo(params)
  }

  suspend fun getShopStoreQrCode(params: Map<String, Any?>): BaseResp<String> {
    return apiCommon.getWxQrCode(params)
  }

  suspend fun uploadFile(body: RequestBody): BaseResp<LinkedTreeMap<String, String>> {
    return apiCommon.uploadFile(body)
  }

  suspend fun getSysArea () : BaseResp<Any>{
    return apiCommon.getSysArea()
  }

}

typealias BaseRepository = CommonRepository
