/*
 * Exposes the asset, withdrawal, payout-account, TB-release and VB-exchange requests of
 * ChatMyRepository to screens through one public MutableLiveData per request. Each method runs its
 * repository call through initiateRequest, which takes the request lambda, a result callback and a
 * LoadingState. The callback hands the result to LiveDataUtils.postValueOnMain for that request's
 * LiveData. Screens observe the LiveData fields and trigger the methods. No other state is shared
 * between the methods, and they need no fixed call order.
 */
package com.ralvabex.chat.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.bean.MyAssetsBean
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterInfoBean
import com.ralvabex.chat.mymodule.bean.MyGatheringWayAddListBean
import com.ralvabex.chat.mymodule.bean.MyGatheringWayBean
import com.ralvabex.chat.mymodule.bean.MyWithdrawalBean
import com.ralvabex.chat.mymodule.bean.MyWithdrawalRecordBean
import com.ralvabex.chat.mymodule.bean.MyWithdrawalResultBean
import com.ralvabex.chat.mymodule.repository.ChatMyRepository

/**
 * Open so that screen-specific view models can extend it and reuse these LiveData fields and
 * requests.
 */
open class MyAssetsModel : BaseViewModel<ChatMyRepository>() {

    /**
     * Filled only by getMemberAssertByCenter, and only when the result is a MyAssetsCenterBean.
     */
    val assertByCenterLiveData = MutableLiveData<MyAssetsCenterBean>()
    val assetsByCenterListLiveData = MutableLiveData<MyAssetsCenterInfoBean>() // 我的积分明细tab

    val withdrawalLiveData = MutableLiveData<MyWithdrawalResultBean>() // 申请提现
    /**
     * Typed Any, so observers get whatever the repository returns unchanged and must check its
     * type themselves; the same holds for every other MutableLiveData<Any> field here.
     */
    val addOrUpdatePayAccountLiveData = MutableLiveData<Any>() // 添加收款账号或更新
    val delPayAccountLiveData = MutableLiveData<Any>()
    val getPaymentTermListLiveData = MutableLiveData<MyGatheringWayBean>() // android收款方式展示
    val getPayTypeListLiveData = MutableLiveData<MyGatheringWayAddListBean>() // android一个收款方式列表
    val getAppWithdrawalPageInfoLiveData = MutableLiveData<MyWithdrawalBean>()
    val getWithdralProgressLiveData = MutableLiveData<MyWithdrawalRecordBean>() //提现记录
    val getPayPwdExistLiveData = MutableLiveData<String>() //判断是否存在支付密码
    val getIsOpenWithdralLiveData = MutableLiveData<MyAssetsBean>() //申请提现状态
    val setVbToCashLiveData = MutableLiveData<Any>() //VB 兑换成现金
    val releaseUserTbLivaData = MutableLiveData<Any>() //释放
    val userCanReleaseTbLiveData = MutableLiveData<Any>() // 获取 释放TB数据
    /**
     * Receives the result of getUserVbTransferRate; liveDataVbTransferRet below receives the
     * result of userVBtransfer.
     */
    val liveDataVbTransferRate = MutableLiveData<Any>()
    val liveDataVbTransferRet = MutableLiveData<Any>()

    /**
     * 兑换VB为现金
     */
    fun setVbToCash(map: Map<String, Any>) {
        // The first lambda performs the repository call, and the second receives its result.
        // LoadingState.DIALOG is passed for this user-triggered exchange.
        initiateRequest({
            mRepository.setVbToCash(map)
        }, {
            LiveDataUtils.postValueOnMain(setVbToCashLiveData, it)
        }, LoadingState.DIALOG)

    }

    /**
     * 获取自己申请提现状态
     */
    fun getIsOpenWithdral() {
        initiateRequest({
            mRepository.getIsOpenWithdral()
        }, {
            // A result of any other type is dropped, so getIsOpenWithdralLiveData keeps its
            // previous value and observers are not notified.
            if (it is MyAssetsBean) {
                LiveDataUtils.postValueOnMain(getIsOpenWithdralLiveData, it)
            }
        }, LoadingState.NONE)
    }

    /**
     * getPayPwdExist
     * 判断是否存在支付密码
     */
    fun getPayPwdExist(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getPayPwdExist(map)
        }, {
            // The result is cast rather than type-checked, so the repository result for this
            // request has to be a String for the value to be posted.
            LiveDataUtils.postValueOnMain(getPayPwdExistLiveData, it as String)
        }, LoadingState.DIALOG)
    }

    /**
     * getWithdralProgress
     * 提现记录
     */
    fun getWithdralProgress(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getWithdralProgress(map)
        }, {
            if (it is MyWithdrawalRecordBean) {
                LiveDataUtils.postValueOnMain(getWithdralProgressLiveData, it)
            }
        }, LoadingState.LOADING)
    }

    fun getPayTypeList() {
        initiateRequest({
            mRepository.getPayTypeList()
        }, {
            // Like getAppWithdrawalPageInfo and getPaymentTermList, this method posts a cast
            // value, whereas the getters that use an is-check skip values of other types.
            LiveDataUtils.postValueOnMain(getPayTypeListLiveData, it as MyGatheringWayAddListBean)
        }, LoadingState.DIALOG)
    }

    fun getAppWithdrawalPageInfo(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getAppWithdrawalPageInfo(map)
        }, {
            LiveDataUtils.postValueOnMain(getAppWithdrawalPageInfoLiveData, it as MyWithdrawalBean)
        }, LoadingState.DIALOG)
    }


    /**
     * isShowDialog defaults to false, which maps to LoadingState.NONE; passing true selects
     * LoadingState.DIALOG, so the same request can run silently or behind a dialog.
     */
    fun getMemberAssertByCenter(map: Map<String, Any>, isShowDialog: Boolean = false) {
        initiateRequest({
            mRepository.getMemberAssertByCenter(map)
        }, {
            if (it is MyAssetsCenterBean) {
                LiveDataUtils.postValueOnMain(assertByCenterLiveData, it)
            }
        }, if (isShowDialog) {
            LoadingState.DIALOG
        } else {
            LoadingState.NONE
        })
    }

    /**
     * 获取积分明细列表
     */
    fun getIntegrateListByCenter(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        initiateRequest({
            mRepository.getIntegrateListByCenter(map)
        }, {
            if (it is MyAssetsCenterInfoBean) {
                LiveDataUtils.postValueOnMain(assetsByCenterListLiveData, it)
            }
        }, if (isRefreshOrLoadMore) {
            LoadingState.NONE
        } else {
            LoadingState.LOADING
        })
    }


    /**
     * 添加收款账号或更新
     */
    fun addOrUpdatePayAccount(map: Map<String, Any>) {
        initiateRequest({
            mRepository.addOrUpdatePayAccount(map)
        }, {
            LiveDataUtils.postValueOnMain(addOrUpdatePayAccountLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun delPayAccount(map: Map<String, Any>) {
        initiateRequest({
            mRepository.delPayAccount(map)
        }, {
            LiveDataUtils.postValueOnMain(delPayAccountLiveData, it)
        }, LoadingState.DIALOG)
    }

    /**
     * 获取收款方式列表
     */
    fun getPaymentTermList(map: Map<String, Any>) {
        // Uses LoadingState.LOADING rather than DIALOG, the same state getWithdralProgress uses.
        initiateRequest({
            mRepository.getPaymentTermList(map)
        }, {
            LiveDataUtils.postValueOnMain(getPaymentTermListLiveData, it as MyGatheringWayBean)
        }, LoadingState.LOADING)
    }

    /**
     * 申请提现
     */
    fun setWithdrawDeposit(map: Map<String, Any>) {
        initiateRequest({
            mRepository.setWithdrawDeposit(map)
        }, {
            // Only a MyWithdrawalResultBean reaches withdrawalLiveData; any other result of the
            // withdrawal request produces no update.
            if (it is MyWithdrawalResultBean) {
                LiveDataUtils.postValueOnMain(withdrawalLiveData, it)
            }
        }, LoadingState.DIALOG)
    }

    /**
     * 获取TB释放信息
     */
    fun userCanReleaseTb(map: Map<String, Any>) {
        // Runs with LoadingState.NONE and posts the raw result; releaseUserTb below follows the
        // same pattern for the release itself.
        initiateRequest({
            mRepository.userCanReleaseTb(map)
        }, {
            LiveDataUtils.postValueOnMain(userCanReleaseTbLiveData, it)
        }, LoadingState.NONE)
    }

    fun releaseUserTb(map: Map<String, Any>) {
        initiateRequest({
            mRepository.releaseUserTb(map)
        }, {
            // Posts to releaseUserTbLivaData, the field declared under that exact spelling.
            LiveDataUtils.postValueOnMain(releaseUserTbLivaData, it)
        }, LoadingState.NONE)
    }


    fun getUserVbTransferRate(map: Map<String, Any>) {
        initiateRequest({
            mRepository.getUserVbTransferRate(map)
        }, {
            LiveDataUtils.postValueOnMain(liveDataVbTransferRate, it)
        }, LoadingState.NONE)
    }

    /**
     * Takes the transfer parameters as a map built by the caller, and posts the untyped result to
     * liveDataVbTransferRet with no loading indicator.
     */
    fun userVBtransfer(map: Map<String, Any>) {
        initiateRequest({
            mRepository.userVBtransfer(map)
        }, {
            LiveDataUtils.postValueOnMain(liveDataVbTransferRet, it)
        }, LoadingState.NONE)
    }
}
