/*
 * Exposes cart and goods operations to observers. Each public method passes its parameter map to
 * one CarRepository call through initiateRequest. The result of that call is posted into the
 * LiveData field that belongs to that method. The last argument of each call picks a LoadingState:
 * every method uses DIALOG except getCarList.
 */
package com.prirovex.carmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.carmodule.bean.CarBean
import com.prirovex.carmodule.repository.CarRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.GoodsDetailBeen

class CarViewModel : BaseViewModel<CarRepository>() {
    val goodsDetailLiveData: MutableLiveData<GoodsDetailBeen> = MutableLiveData()
    val carListLiveData: MutableLiveData<CarBean> = MutableLiveData()
    /**
     * The delete, quantity, save and favorite results are held as Any and posted without a cast,
     * unlike the detail and list fields.
     */
    val deleteCarLiveData: MutableLiveData<Any> = MutableLiveData()
    val changeOrderCountLiveData: MutableLiveData<Any> = MutableLiveData()
    val saveToCarLiveData: MutableLiveData<Any> = MutableLiveData()
    val setFavoriteLiveData: MutableLiveData<Any> = MutableLiveData()


    fun saveToCar(map: Map<String, Any>) {
        initiateRequest(this, { mRepository.saveCart(map) }, {
            LiveDataUtils.postValueOnMain(saveToCarLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun setFavorite(map: Map<String, Any>) {
        initiateRequest(this, { mRepository.setFavorite(map) }, {
            LiveDataUtils.postValueOnMain(setFavoriteLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun changeOrderCount(map: Map<String, Any>) {
        initiateRequest(this, { mRepository.setCartGoodsQty(map) }, {
            LiveDataUtils.postValueOnMain(changeOrderCountLiveData, it)
        }, LoadingState.DIALOG)
    }


    fun getGoodsDetail(map: Map<String, Any>) {
        initiateRequest(this, { mRepository.getGoodsDetail(map) }, {
            // The cast means a result that is not a GoodsDetailBeen fails here with
            // ClassCastException instead of reaching observers.
            LiveDataUtils.postValueOnMain(goodsDetailLiveData, it as GoodsDetailBeen)
        }, LoadingState.DIALOG)
    }

    /**
     * With isRefreshOrLoadMore set to true, the request passes LoadingState.NONE. With false it
     * passes LOADING.
     */
    fun getCarList(map: Map<String, Any>, isRefreshOrLoadMore: Boolean) {
        initiateRequest(this, { mRepository.getCartList(map) }, {
            LiveDataUtils.postValueOnMain(carListLiveData, it as CarBean)
        }, if (isRefreshOrLoadMore) LoadingState.NONE else LoadingState.LOADING)
    }

    fun deleteCar(map: Map<String, Any>) {
        initiateRequest(this, { mRepository.deleteCartGoods(map) }, {
            LiveDataUtils.postValueOnMain(deleteCarLiveData, it)
        }, LoadingState.DIALOG)
    }

}
