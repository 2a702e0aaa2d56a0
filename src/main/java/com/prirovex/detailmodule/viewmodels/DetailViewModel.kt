/*
 * Exposes goods detail requests as one LiveData per result. Each public method hands
 * initiateRequest a repository call, a callback and a LoadingState, and the callback posts the
 * result into its matching LiveData through LiveDataUtils.postValueOnMain.
 */
package com.prirovex.detailmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.detailmodule.viewmodel.DetailRepository
import com.prirovex.helper.LiveDataUtils
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.GoodsFreightBean

class DetailViewModel : BaseViewModel<DetailRepository>() {
    val goodsDetailLiveData = MutableLiveData<GoodsDetailBeen>()
    /**
     * Typed Any because saveToCar posts the repository result without a cast, as setFavorite does
     * for setFavoriteLiveData.
     */
    val saveToCarLiveData = MutableLiveData<Any>()
    val adrListLiveData = MutableLiveData<MutableList<AdrPopBeen>>()
    val setFavoriteLiveData = MutableLiveData<Any>()
    val cartItemCountLiveData = MutableLiveData<String>()
    val getFreightPriceLiveData = MutableLiveData<GoodsFreightBean>()
    val existFavoriteLiveData = MutableLiveData<String>()

    fun saveToCar(map: Map<String, Any?>) {
        initiateRequest({ mRepository.saveCart(map) }, {
            LiveDataUtils.postValueOnMain(saveToCarLiveData, it)
        }, LoadingState.DIALOG)
    }

    /**
     * Passes LoadingState.NONE, as getCartItemCount does, while most other requests pass DIALOG.
     */
    fun existFavorite(map: Map<String, Any>) {
        initiateRequest({ mRepository.checkFavorite(map) }, {
            // The result is cast to String, so a result of any other type throws
            // ClassCastException at this cast instead of being posted.
            LiveDataUtils.postValueOnMain(existFavoriteLiveData, it as String)
        }, LoadingState.NONE)
    }

    fun getFreightPrice(map: Map<String, Any>) {
        initiateRequest({ mRepository.getFreightPrice(map) }, {
            LiveDataUtils.postValueOnMain(getFreightPriceLiveData, it as GoodsFreightBean)
        }, LoadingState.DIALOG)
    }

    fun setFavorite(map: Map<String, Any>) {
        initiateRequest({ mRepository.setFavorite(map) }, {
            LiveDataUtils.postValueOnMain(setFavoriteLiveData, it)
        }, LoadingState.DIALOG)
    }

    fun getAdrList(map: Map<String, Any>) {
        initiateRequest({ mRepository.getAddressList(map) }, {
            // Only the outer MutableList type is checked at runtime, so a wrong element type fails
            // later where an element is read.
            LiveDataUtils.postValueOnMain(adrListLiveData, it as MutableList<AdrPopBeen>)
        }, LoadingState.DIALOG)
    }

    fun getCartItemCount(map: Map<String, Any>) {
        initiateRequest({ mRepository.getCartItemCount(map) }, {
            LiveDataUtils.postValueOnMain(cartItemCountLiveData, it as String)
        }, LoadingState.NONE)
    }

    /**
     * The only request here that passes LoadingState.LOADING.
     */
    fun getGoodsDetail(map: Map<String, Any>) {
        initiateRequest({ mRepository.getGoodsDetail(map) }, {
            LiveDataUtils.postValueOnMain(goodsDetailLiveData, it as GoodsDetailBeen)
        }, LoadingState.LOADING)
    }
}
