/*
 * Declares the HTTP calls for the member's account, assets, withdrawals, payment accounts, gold
 * orders, sign-in and help center as Retrofit suspend functions. Every call is a POST. Those with
 * a map parameter send it as the body, and the four without one (getIsOpenWithdral,
 * getRegisterLink, getPayTypeList and getMemberShareInfo) send an empty body. Paths start with a
 * slash, so Retrofit resolves them against the host of its base URL and drops any path the base
 * URL has. Because these are suspend functions without a Response wrapper, each returns the
 * decoded BaseResp directly and throws HttpException on a non-2xx status.
 */
package com.ralvabex.chat.mymodule.api

import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.prirovex.viewmodlue.bean.InvitePostersBean
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.bean.GoldInfoBean
import com.ralvabex.chat.mymodule.bean.GoldOrders
import com.ralvabex.chat.mymodule.bean.InviteInfoBean
import com.ralvabex.chat.mymodule.bean.MyAssetsBean
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterInfoBean
import com.ralvabex.chat.mymodule.bean.MyBusinessAgentBean
import com.ralvabex.chat.mymodule.bean.MyGatheringWayAddListBean
import com.ralvabex.chat.mymodule.bean.MyGatheringWayBean
import com.ralvabex.chat.mymodule.bean.MyHelpCenterBean
import com.ralvabex.chat.mymodule.bean.MyInvitePersonBean
import com.ralvabex.chat.mymodule.bean.MySignDetailBeen
import com.ralvabex.chat.mymodule.bean.MyWithdrawalBean
import com.ralvabex.chat.mymodule.bean.MyWithdrawalRecordBean
import com.ralvabex.chat.mymodule.bean.MyWithdrawalResultBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the chat "my" module, one per ChatMyRepository method; each posts the map as its JSON body.
 */
interface ApiChatMyService {
    @POST("/account/member/getMemberInfo")
    @JvmSuppressWildcards
    suspend fun getMemberInfo(@Body map: Map<String, Any>): BaseResp<ComMyInfoBean>

    /**
     * MyAssetsCenterBean comes from the shared viewmodlue bean package rather than this module's
     * bean package.
     */
    @POST("/account/member/assert/getMemberAssertByCenter")
    @JvmSuppressWildcards
    suspend fun getMemberAssertByCenter(@Body map: Map<String, Any>): BaseResp<MyAssetsCenterBean>

    @POST("/account/member/assert/getIntegrateListByCenter")
    @JvmSuppressWildcards
    suspend fun getIntegrateListByCenter(@Body map: Map<String, Any>): BaseResp<MyAssetsCenterInfoBean>

    /**
     * Has no parameter, so no wildcard annotation is needed; Retrofit still sends a POST with an
     * empty body.
     */
    @POST("/account/member/withdraw/getIsOpenWithdral")
    suspend fun getIsOpenWithdral(): BaseResp<MyAssetsBean>

    @POST("/account/member/getBusinessAgentsList")
    @JvmSuppressWildcards
    suspend fun getBusinessAgentsList(@Body map: Map<String, Any>): BaseResp<MyBusinessAgentBean>

    @POST("/account/member/payment/getPaymentTermList")
    @JvmSuppressWildcards
    suspend fun getPaymentTermList(@Body map: Map<String, Any>): BaseResp<MyGatheringWayBean>

    /**
     * The wrapped payload is typed String, so callers read it as text rather than as a bean.
     */
    @POST("/account/member/assert/getPayPwdExist")
    @JvmSuppressWildcards
    suspend fun getPayPwdExist(@Body map: Map<String, Any>): BaseResp<String>

    @POST("/account/member/withdraw/getWithdralProgress")
    @JvmSuppressWildcards
    suspend fun getWithdralProgress(@Body map: Map<String, Any>): BaseResp<MyWithdrawalRecordBean>

    @POST("/account/member/withdraw/getAppWithdrawalPageInfo")
    @JvmSuppressWildcards
    suspend fun getAppWithdrawalPageInfo(@Body map: Map<String, Any>): BaseResp<MyWithdrawalBean>

    @POST("/account/member/getFansList")
    @JvmSuppressWildcards
    suspend fun getFansList(@Body map: Map<String, Any>): BaseResp<MyInvitePersonBean>

    /**
     * The payload is typed Any, so callers get whatever generic form the converter builds from the
     * JSON and must check or cast it themselves.
     */
    @POST("/account/member/assert/getUserVbTransferRate")
    @JvmSuppressWildcards
    suspend fun getUserVbTransferRate(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * This path is under /auth/ rather than /account/; both prefixes resolve against the same base
     * URL host because the paths are absolute.
     */
    @POST("/auth/account/sendVerifyCode")
    @JvmSuppressWildcards
    suspend fun sendVerifyCode(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/checkVerifyCode")
    @JvmSuppressWildcards
    suspend fun checkVerifyCode(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/assert/userVBtransfer")
    @JvmSuppressWildcards
    suspend fun userVBtransfer(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * The payload is decoded as an Int rather than a bean, and userCanReleaseTb below is decoded
     * the same way.
     */
    @POST("/account/member/assert/userYtbTocash")
    @JvmSuppressWildcards
    suspend fun userYtbTocash(@Body map: Map<String, Any>): BaseResp<Int>

    /**
     * Also under /auth/, and like sendVerifyCode its result payload is untyped.
     */
    @POST("/auth/account/sendSmgPhoneNotExist")
    @JvmSuppressWildcards
    suspend fun sendSmgPhoneNotExist(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/setMobile")
    @JvmSuppressWildcards
    suspend fun setMobile(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/setNewPassword")
    @JvmSuppressWildcards
    suspend fun setNewPassword(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * Has the same signature as setNewPassword above and differs only in path, so swapping the two
     * calls still compiles.
     */
    @POST("/account/account/resetNewPassword")
    @JvmSuppressWildcards
    suspend fun resetNewPassword(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/getMyParentInfo")
    @JvmSuppressWildcards
    suspend fun getMyParentInfo(@Body map: Map<String, Any>): BaseResp<InviteInfoBean>

    @POST("/account/member/changeMyParent")
    @JvmSuppressWildcards
    suspend fun changeMyParent(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * Sends no body, and its payload is typed String.
     */
    @POST("/account/member/getRegisterLink")
    suspend fun getRegisterLink(): BaseResp<String>

    @POST("/account/member/tb/releaseUserTb")
    @JvmSuppressWildcards
    suspend fun releaseUserTb(@Body map: Map<String, Any>): BaseResp<String>

    @POST("/account/member/tb/userCanReleaseTb")
    @JvmSuppressWildcards
    suspend fun userCanReleaseTb(@Body map: Map<String, Any>): BaseResp<Int>

    /**
     * Sends no body; the account kinds arrive wrapped in MyGatheringWayAddListBean.
     */
    @POST("/account/member/payment/getPayTypeList")
    suspend fun getPayTypeList(): BaseResp<MyGatheringWayAddListBean>

    @POST("/account/member/payment/addOrUpdatePayAccount")
    @JvmSuppressWildcards
    suspend fun addOrUpdatePayAccount(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/payment/delPayAccount")
    @JvmSuppressWildcards
    suspend fun delPayAccount(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * The payload is a bare JSON array read as List<GoldInfoBean>. Retrofit passes the full
     * generic return type to the converter, so the element type is kept.
     */
    @POST("/account/gold/getGoldsList")
    @JvmSuppressWildcards
    suspend fun getGoldsList(@Body map: Map<String, Any>): BaseResp<List<GoldInfoBean>>

    /**
     * Unlike getGoldsList, these orders arrive inside a GoldOrders object, whose list field holds
     * them.
     */
    @POST("/account/gold/getGoldOrders")
    @JvmSuppressWildcards
    suspend fun getGoldOrders(@Body map: Map<String, Any>): BaseResp<GoldOrders>

    /**
     * The body holds only what the caller puts in the map. Retrofit adds no keys, so a missing
     * entry reaches the server as an absent field.
     */
    @POST("/account/gold/receiptOrder")
    @JvmSuppressWildcards
    suspend fun receiptOrder(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/gold/addOrder")
    @JvmSuppressWildcards
    suspend fun addOrder(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/gold/confirmGoldOrder")
    @JvmSuppressWildcards
    suspend fun confirmGoldOrder(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/gold/cancelOrder")
    @JvmSuppressWildcards
    suspend fun cancelOrder(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/sign/getMemberSignDetails")
    @JvmSuppressWildcards
    suspend fun getMemberSignDetails(@Body map: Map<String, Any>): BaseResp<MySignDetailBeen>

    /**
     * Shares the /account/member/sign/ prefix with getMemberSignDetails, and returns its payload
     * as a String.
     */
    @POST("/account/member/sign/memberSign")
    @JvmSuppressWildcards
    suspend fun memberSign(@Body map: Map<String, Any>): BaseResp<String>

    /**
     * All three help-center calls under /portal/ decode into the same MyHelpCenterBean type.
     */
    @POST("/portal/resource/getResourceHelpCategory")
    @JvmSuppressWildcards
    suspend fun getResourceHelpCategory(@Body map: Map<String, Any>): BaseResp<MyHelpCenterBean>

    @POST("/portal/resource/getResourceByCategoryId")
    @JvmSuppressWildcards
    suspend fun getResourceByCategoryId(@Body map: Map<String, Any>): BaseResp<MyHelpCenterBean>

    @POST("/portal/resource/getHelpCenterDetatil")
    @JvmSuppressWildcards
    suspend fun getHelpCenterDetatil(@Body map: Map<String, Any>): BaseResp<MyHelpCenterBean>

    @POST("/account/member/setAddress")
    @JvmSuppressWildcards
    suspend fun setAddress(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/setFeedback")
    @JvmSuppressWildcards
    suspend fun setFeedback(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/member/assert/setVbToCash")
    @JvmSuppressWildcards
    suspend fun setVbToCash(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * Unlike the other set calls here, this one returns a typed MyWithdrawalResultBean.
     */
    @POST("/account/member/withdraw/setWithdrawDeposit")
    @JvmSuppressWildcards
    suspend fun setWithdrawDeposit(@Body map: Map<String, Any>): BaseResp<MyWithdrawalResultBean>

    @POST("/account/member/updateMember")
    @JvmSuppressWildcards
    suspend fun updateMember(@Body map: Map<String, Any>): BaseResp<Any>

    @POST("/account/account/setPayPassword")
    @JvmSuppressWildcards
    suspend fun setPayPassword(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * Sends no body; like getMemberInfo and getMemberAssertByCenter, it returns a bean from the
     * shared viewmodlue package.
     */
    @POST("/account/member/getMemberShareInfo")
    suspend fun getMemberShareInfo(): BaseResp<InvitePostersBean>
}
