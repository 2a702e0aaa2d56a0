/*
 * Exposes one suspend call per backend endpoint of ApiChatMyService. Each method passes its
 * argument map, or nothing, to the matching service method unchanged and returns that method's
 * BaseResp as received. Request keys and response meaning are therefore set by the service
 * interface and the server. The service is built the first time any method runs and is then shared
 * by all calls on the instance. No state is kept between calls, so the caller must sequence
 * multi-step flows such as verification or order handling.
 */
package com.ralvabex.chat.mymodule.repository

import app.net.http.RetrofitClient
import com.ralvabex.chat.mymodule.api.ApiChatMyService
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
import com.prirovex.base.BaseRepository
import com.prirovex.bean.BaseResp
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.prirovex.viewmodlue.bean.InvitePostersBean
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean

/**
 * Holds no field besides the lazily built service, so calls cannot affect each other through this
 * class.
 */
class ChatMyRepository : BaseRepository() {

    /**
     * Built on first access through RetrofitClient.getInstance() rather than at construction, so
     * creating the repository does no client setup. Kotlin's default lazy is synchronized, so
     * concurrent first calls still get one service for this instance.
     */
    private val apiService by lazy { RetrofitClient.getInstance().createService(ApiChatMyService::class.java) }

    /**
     * The map reaches the service untouched. The matching ApiChatMyService declaration decides
     * which keys are required and their value types. Because the type is Map<String, Any>, no
     * value may be null.
     */
    suspend fun getMemberInfo(map: Map<String, Any>): BaseResp<ComMyInfoBean> = apiService.getMemberInfo(map)

    suspend fun getMemberAssertByCenter(map: Map<String, Any>): BaseResp<MyAssetsCenterBean> =
        apiService.getMemberAssertByCenter(map)

    suspend fun getIntegrateListByCenter(map: Map<String, Any>): BaseResp<MyAssetsCenterInfoBean> =
        apiService.getIntegrateListByCenter(map)

    //资产中心
    suspend fun getIsOpenWithdral(): BaseResp<MyAssetsBean> = apiService.getIsOpenWithdral()

    suspend fun getBusinessAgentsList(map: Map<String, Any>): BaseResp<MyBusinessAgentBean> =
        apiService.getBusinessAgentsList(map)

    suspend fun getPaymentTermList(map: Map<String, Any>): BaseResp<MyGatheringWayBean> =
        apiService.getPaymentTermList(map)

    /**
     * The payload is a plain String that this class does not interpret, so any existence check is
     * left to the caller.
     */
    suspend fun getPayPwdExist(map: Map<String, Any>): BaseResp<String> =
        apiService.getPayPwdExist(map)

    suspend fun getWithdralProgress(map: Map<String, Any>): BaseResp<MyWithdrawalRecordBean> =
        apiService.getWithdralProgress(map)

    suspend fun getAppWithdrawalPageInfo(map: Map<String, Any>): BaseResp<MyWithdrawalBean> =
        apiService.getAppWithdrawalPageInfo(map)

    suspend fun getFansList(map: Map<String, Any>): BaseResp<MyInvitePersonBean> = apiService.getFansList(map)

    /**
     * Typed BaseResp<Any>, so a caller reading the data must cast it to whatever shape the server
     * returns.
     */
    suspend fun getUserVbTransferRate(map: Map<String, Any>): BaseResp<Any> =
        apiService.getUserVbTransferRate(map)

    /**
     * Sending and checking a code are separate calls with nothing stored in between. Any link
     * between them lives in the maps the caller supplies and on the server.
     */
    suspend fun sendVerifyCode(map: Map<String, Any>): BaseResp<Any> = apiService.sendVerifyCode(map)

    suspend fun checkVerifyCode(map: Map<String, Any>): BaseResp<Any> = apiService.checkVerifyCode(map)

    suspend fun userVBtransfer(map: Map<String, Any>): BaseResp<Any> = apiService.userVBtransfer(map)

    suspend fun userYtbTocash(map: Map<String, Any>): BaseResp<Int> = apiService.userYtbTocash(map)

    suspend fun sendSmgPhoneNotExist(map: Map<String, Any>): BaseResp<Any> =
        apiService.sendSmgPhoneNotExist(map)

    suspend fun setMobile(map: Map<String, Any>): BaseResp<Any> = apiService.setMobile(map)

    suspend fun setNewPassword(map: Map<String, Any>): BaseResp<Any> = apiService.setNewPassword(map)

    //设置
    suspend fun resetNewPassword(map: Map<String, Any>): BaseResp<Any> =
        apiService.resetNewPassword(map)

    suspend fun getMyParentInfo(map: Map<String, Any>): BaseResp<InviteInfoBean> = apiService.getMyParentInfo(map)

    suspend fun changeMyParent(map: Map<String, Any>): BaseResp<Any> = apiService.changeMyParent(map)

    /**
     * Takes no parameters, so the request carries only what the service declaration and the client
     * add.
     */
    suspend fun getRegisterLink(): BaseResp<String> = apiService.getRegisterLink()

    // 墨币生成
    suspend fun releaseUserTb(params: Map<String, Any>): BaseResp<String> = apiService.releaseUserTb(params)

    //可生成墨币数
    suspend fun userCanReleaseTb(params: Map<String, Any>): BaseResp<Int> =
        apiService.userCanReleaseTb(params)

    suspend fun getPayTypeList(): BaseResp<MyGatheringWayAddListBean> = apiService.getPayTypeList()

    suspend fun addOrUpdatePayAccount(map: Map<String, Any>): BaseResp<Any> =
        apiService.addOrUpdatePayAccount(map)

    suspend fun delPayAccount(map: Map<String, Any>): BaseResp<Any> = apiService.delPayAccount(map)

    /**
     * The data is a List itself rather than a wrapping bean, and it is handed back exactly as the
     * service returned it, empty or not.
     */
    suspend fun getGoldsList(params: Map<String, Any>): BaseResp<List<GoldInfoBean>> =
        apiService.getGoldsList(params)

    /**
     * The order actions that follow each take their own map and share no order state here, so the
     * caller decides the order in which they run.
     */
    suspend fun getGoldOrders(params: Map<String, Any>): BaseResp<GoldOrders> =
        apiService.getGoldOrders(params)

    //协助买入
    suspend fun receiptOrder(params: Map<String, Any>): BaseResp<Any> =
        apiService.receiptOrder(params)

    //可完成订单（增加可支付的时间）
    suspend fun addOrder(params: Map<String, Any>): BaseResp<Any> =
        apiService.addOrder(params)

    //买入完成
    suspend fun confirmGoldOrder(params: Map<String, Any>): BaseResp<Any> =
        apiService.confirmGoldOrder(params)

    //取消订单
    suspend fun cancelOrder(params: Map<String, Any>): BaseResp<Any> =
        apiService.cancelOrder(params)

    /**
     * Reading sign details and signing are independent calls. Nothing here refreshes the details
     * after memberSign returns.
     */
    suspend fun getMemberSignDetails(map: Map<String, Any>): BaseResp<MySignDetailBeen> =
        apiService.getMemberSignDetails(map)

    suspend fun memberSign(map: Map<String, Any>): BaseResp<String> = apiService.memberSign(map)

    // 帮助中心
    suspend fun getResourceHelpCategory(map: Map<String, Any>): BaseResp<MyHelpCenterBean> =
        apiService.getResourceHelpCategory(map)

    /**
     * Shares its result type with the category and detail calls, so one bean type carries all
     * three help responses.
     */
    suspend fun getResourceByCategoryId(map: Map<String, Any>): BaseResp<MyHelpCenterBean> =
        apiService.getResourceByCategoryId(map)

    suspend fun getHelpCenterDetatil(map: Map<String, Any>): BaseResp<MyHelpCenterBean> =
        apiService.getHelpCenterDetatil(map)

    // 保存地址
    suspend fun setAddress(map: Map<String, Any>): BaseResp<Any> =
        apiService.setAddress(map)

    // 意见反馈
    suspend fun setFeedback(map: Map<String, Any>): BaseResp<Any> =
        apiService.setFeedback(map)

    // 用户V币转余额
    suspend fun setVbToCash(map: Map<String, Any>): BaseResp<Any> =
        apiService.setVbToCash(map)

    /**
     * 用户申请提现
     */
    suspend fun setWithdrawDeposit(map: Map<String, Any>): BaseResp<MyWithdrawalResultBean> =
        apiService.setWithdrawDeposit(map)

    /**
     * 修改用户信息
     */
    suspend fun updateMember(map: Map<String, Any>): BaseResp<Any> =
        apiService.updateMember(map)

    // 设置密码
    suspend fun setPayPassword(map: Map<String, Any>): BaseResp<Any> =
        apiService.setPayPassword(map)

    // 我的邀请
    suspend fun getMemberShareInfo(): BaseResp<InvitePostersBean> =
        apiService.getMemberShareInfo()
}
