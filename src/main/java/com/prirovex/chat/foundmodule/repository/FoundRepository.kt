/*
 * Wraps the three discover-tab requests; each posts the caller's map as its body and returns a
 * decoded BaseResp. The Retrofit service is created on first use and shared by all three methods
 * of one repository, and all of them suspend.
 */
package com.prirovex.chat.foundmodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.chat.foundmodule.bean.AwardBean
import com.prirovex.chat.foundmodule.bean.FoundBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The discover tab's requests: the control panel (entries by section key) and the awards.
 */
class FoundRepository : CommonRepository() {
    private val api by lazy { RetrofitClient.getInstance().createService(FoundApi::class.java) }

    suspend fun getControlPanel(map: Map<String, Any>) = api.getControlPanel(map)

    suspend fun saveAwardWB(map: Map<String, Any>) = api.saveAwardWB(map)

    suspend fun getAwardByType(map: Map<String, Any>) = api.getAwardByType(map)

    interface FoundApi {
        // The data is decoded into a LinkedHashMap from section key to entries, which keeps keys
        // in the order they were inserted during decoding. Both award calls below decode into
        // AwardBean, a class with no properties, so no payload field is kept in it.
        @POST("/sys/controlPanel/getControlPanel")
        @JvmSuppressWildcards
        suspend fun getControlPanel(@Body map: Map<String, Any>): BaseResp<LinkedHashMap<String, List<FoundBean>>>

        @POST("/account/award/saveAwardWB")
        @JvmSuppressWildcards
        suspend fun saveAwardWB(@Body map: Map<String, Any>): BaseResp<AwardBean>

        @POST("/account/award/getAwardByType")
        @JvmSuppressWildcards
        suspend fun getAwardByType(@Body map: Map<String, Any>): BaseResp<AwardBean>
    }
}
