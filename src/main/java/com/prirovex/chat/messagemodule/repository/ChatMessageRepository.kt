/*
 * Wraps the messages tab's four requests; each posts the caller's map as its body and returns a
 * decoded BaseResp. The Retrofit service is made on first use and shared by all four methods of
 * one repository. Every one of them suspends, so calls must come from a coroutine.
 */
package com.prirovex.chat.messagemodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.chat.messagemodule.bean.ChatSystem
import com.prirovex.chat.messagemodule.bean.ChatSystemBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The messages tab's requests: the member's unread notices, the notice pages, one notice, and
 * marking a notice read.
 */
class ChatMessageRepository : CommonRepository() {
    private val api by lazy { RetrofitClient.getInstance().createService(MessageApi::class.java) }

    suspend fun getMessageList(map: Map<String, Any>) = api.getMessageList(map)

    /**
     * This wrapper's short name calls the service's querySystemMessage. Both list calls decode a
     * ChatSystemBean page.
     */
    suspend fun querySystemMess(map: Map<String, Any>) = api.querySystemMessage(map)

    suspend fun querySystemMessDetail(map: Map<String, Any>) = api.querySystemMessDetail(map)

    /**
     * The reply's data is typed Any, so callers can read nothing typed from it.
     */
    suspend fun updateUserMessage(map: Map<String, Any>) = api.updateUserMessage(map)

    interface MessageApi {
        @POST("/sys/message/getUnreadMessageList")
        @JvmSuppressWildcards
        suspend fun getMessageList(@Body map: Map<String, Any>): BaseResp<ChatSystemBean>

        @POST("/sys/message/querySystemMessage")
        @JvmSuppressWildcards
        suspend fun querySystemMessage(@Body map: Map<String, Any>): BaseResp<ChatSystemBean>

        @POST("/sys/message/querySystemMessDetail")
        @JvmSuppressWildcards
        suspend fun querySystemMessDetail(@Body map: Map<String, Any>): BaseResp<ChatSystem>

        @POST("/sys/message/updateUserMessage")
        @JvmSuppressWildcards
        suspend fun updateUserMessage(@Body map: Map<String, Any>): BaseResp<Any>
    }
}
