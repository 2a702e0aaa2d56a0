/*
 * Posts the caller's map as the body of the fans-list request and returns the decoded
 * BaseResp<InvitePersonBean>. The Retrofit service is created on first use and reused by the same
 * repository. getFansList must be called from a coroutine, since both it and the service method
 * suspend.
 */
package com.prirovex.chat.contactsmodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.chat.contactsmodule.bean.InvitePersonBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The contacts tab's request: the member's fans, page by page.
 */
class ChatContactsRepository : CommonRepository() {
    private val api by lazy { RetrofitClient.getInstance().createService(ContactsApi::class.java) }

    suspend fun getFansList(map: Map<String, Any>) = api.getFansList(map)

    interface ContactsApi {
        @POST("/account/member/getFansList")
        @JvmSuppressWildcards
        suspend fun getFansList(@Body map: Map<String, Any>): BaseResp<InvitePersonBean>
    }
}
