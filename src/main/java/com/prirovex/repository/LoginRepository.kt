/*
 * Wraps a Retrofit service for the sign-in, verify code, password and agreement endpoints. Each
 * suspend function forwards its map unchanged as the body of the matching POST call and returns
 * the BaseResp it yields.
 */
package com.prirovex.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.commodlue.user.LoginInfoBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in, verify codes, the new password and the member agreement.
 */
class LoginRepository : CommonRepository() {
    /**
     * Built on first use from the shared RetrofitClient, then reused by every call.
     */
    private val api by lazy { RetrofitClient.getInstance().createService(LoginApi::class.java) }

    suspend fun tokenLogin(map: Map<String, Any>) = api.tokenLogin(map)

    suspend fun sendVerifyCode(map: Map<String, Any>) = api.sendVerifyCode(map)

    suspend fun setNewPasswordCheckCode(map: Map<String, Any>) = api.setNewPasswordCheckCode(map)

    /**
     * Unlike the others, this body takes only string values, matching the service method's type.
     */
    suspend fun setNewPassword(map: Map<String, String>) = api.setNewPassword(map)

    suspend fun getMemberAgreement(map: Map<String, Any>) = api.getMemberAgreement(map)

    interface LoginApi {
        // @JvmSuppressWildcards keeps Map<String, Any> free of the wildcard Kotlin would add in
        // the Java signature, which Retrofit refuses in parameter types.
        @POST("/auth/account/tokenLogin")
        @JvmSuppressWildcards
        suspend fun tokenLogin(@Body map: Map<String, Any>): BaseResp<LoginInfoBean>

        @POST("/auth/account/sendVerifyCode")
        @JvmSuppressWildcards
        suspend fun sendVerifyCode(@Body map: Map<String, Any>): BaseResp<Any>

        @POST("/account/account/checkVerifyCode")
        @JvmSuppressWildcards
        suspend fun setNewPasswordCheckCode(@Body map: Map<String, Any>): BaseResp<Any>

        @POST("/account/account/setNewPassword")
        @JvmSuppressWildcards
        suspend fun setNewPassword(@Body map: Map<String, String>): BaseResp<Any>

        @POST("/sys/agreement/getMemberAgreement")
        @JvmSuppressWildcards
        suspend fun getMemberAgreement(@Body map: Map<String, Any>): BaseResp<String>
    }
}
