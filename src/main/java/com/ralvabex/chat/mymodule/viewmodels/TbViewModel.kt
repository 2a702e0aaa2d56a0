/*
 * Each public method sends its parameter map to the repository method of the same name through
 * initiateRequest. The callback then posts the result to a MutableLiveData that belongs only to
 * that method, using LiveDataUtils.postValueOnMain. The methods share no state apart from the
 * inherited mRepository, so they can be called in any order. Only getMemberAssertByCenter lets the
 * caller choose the loading state; every other method passes LoadingState.LOADING.
 */
package com.ralvabex.chat.mymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.bean.GoldInfoBean
import com.ralvabex.chat.mymodule.bean.GoldOrders
import com.ralvabex.chat.mymodule.repository.ChatMyRepository

class TbViewModel :BaseViewModel<ChatMyRepository>() {

     /**
      * Changes only when the result is a MyAssetsCenterBean; a result of any other type leaves the
      * previous value in place.
      */
     val assertByCenterLiveData=MutableLiveData<MyAssetsCenterBean>()

    /**
     * 获取会员中心页面的资产信息
     * @param map
     */
    fun getMemberAssertByCenter(map: Map<String, Any>,isShowDialog:Boolean=false) {
        // With the default isShowDialog=false this passes LoadingState.NONE; passing true selects
        // LoadingState.DIALOG.
        initiateRequest(
            this,
            { mRepository.getMemberAssertByCenter(map) },
            {
                // A result of any other type is dropped silently, so observers get no update and
                // no exception is thrown.
                if (it is MyAssetsCenterBean) {
                    LiveDataUtils.postValueOnMain(assertByCenterLiveData, it)
                }
            },
            if (isShowDialog) LoadingState.DIALOG else LoadingState.NONE
        )
    }


    val getGoldsListLiveData=MutableLiveData<List<GoldInfoBean>>()
    /**
     * 获取黄金列表
     * @param map
     */
    fun getGoldsList(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.getGoldsList(map) },
            {
                    // Generics are erased at runtime, so this cast checks only that the result is
                    // a List, not its elements; a non-list result throws ClassCastException.
                    LiveDataUtils.postValueOnMain(getGoldsListLiveData, it as List<GoldInfoBean>)
            },
            LoadingState.LOADING
        )
    }


    val addOrderLiveData=MutableLiveData<String>()
    /**
     * 添加订单
     * @param map
     */
    fun addOrder(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.addOrder(map) },
            {
                    LiveDataUtils.postValueOnMain(addOrderLiveData, it as String)
            },
            LoadingState.LOADING
        )
    }

    /**
     * Typed Any, so whatever confirmGoldOrder returns is posted without a cast or a type check.
     */
    val confirmGoldOrderLiveData=MutableLiveData<Any>()
    /**
     * 确认订单
     * @param map
     */
    fun confirmGoldOrder(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.confirmGoldOrder(map) },
            {
            LiveDataUtils.postValueOnMain(confirmGoldOrderLiveData, it)
            },
            LoadingState.LOADING
        )
    }

    val receiptOrderrLiveData=MutableLiveData<String>()
    /**
     * 收货
     * @param map
     */
    fun receiptOrder(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.receiptOrder(map) },
            {
                // The cast needs a String result; any other type throws ClassCastException before
                // anything is posted.
                LiveDataUtils.postValueOnMain(receiptOrderrLiveData, it as String)
            },
            LoadingState.LOADING
        )
    }

    val cancelOrderLiveData=MutableLiveData<String>()
    /**
     * 取消订单
     */
    fun cancelOrder(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.cancelOrder(map) },
            {
                LiveDataUtils.postValueOnMain(cancelOrderLiveData, it as String)
            },
            LoadingState.LOADING
        )
    }


    val getGoldOrdersLiveData=MutableLiveData<GoldOrders>()
    /**
     * 获取我的订单
     */
    fun getGoldOrders(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.getGoldOrders(map) },
            {
                LiveDataUtils.postValueOnMain(getGoldOrdersLiveData, it as GoldOrders)
            },
            LoadingState.LOADING
        )
    }

    val userYtbTocashLiveData=MutableLiveData<Int>()

    /**
     * Ytb 提现
     */
    fun userYtbTocash(map: Map<String, Any>) {
        initiateRequest(
            this,
            { mRepository.userYtbTocash(map) },
            {
                // The result must be a boxed Integer; a Long or Double result throws
                // ClassCastException and is not posted.
                LiveDataUtils.postValueOnMain(userYtbTocashLiveData, it as Int)
            },
            LoadingState.LOADING
        )
    }


}
