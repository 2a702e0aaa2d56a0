/*
 * Fetches home-screen data through the inherited repository and publishes each result to its own
 * LiveData for the screen to observe. Each public method hands launchWithResponse a repository
 * fetch plus a success handler that posts the result to the main thread with
 * LiveDataUtils.postValueOnMain. The methods never call one another, and each writes only its own
 * LiveData field, so they can be called in any order. Methods with a Boolean flag turn it into a
 * LoadingState; the rest pass LoadingState.NONE.
 */
package com.prirovex.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.launchWithResponse
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.homemodule.bean.BenifitsProductBean
import com.prirovex.homemodule.bean.GbShopClassityBean
import com.prirovex.homemodule.bean.GreenProductPage
import com.prirovex.homemodule.bean.HomeModelBeen
import com.prirovex.homemodule.bean.HomeTimeLimitBean
import com.prirovex.homemodule.repository.HomeRepository
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ShopHotBean

/**
 * mRepository comes from BaseViewModel, typed by the HomeRepository argument.
 */
class HomeViewModel : BaseViewModel<HomeRepository>() {

    /**
     * These fields are mutable and public, so code outside this class can also set them.
     */
    val homeModulesLiveData = MutableLiveData<MutableList<HomeModelBeen>>()
    val searchHotLiveData = MutableLiveData<ShopHotBean>()
    val seckillGoodsLiveData = MutableLiveData<HomeTimeLimitBean>()
    val gbSupplyLiveData = MutableLiveData<ComShopBeen>()
    val gbBrandSpecialListLiveData = MutableLiveData<MutableList<GbShopClassityBean>>()

    /*
    * 领取权益成功返回
    * */
    val receiveBenifitsLiveData = MutableLiveData<Any>()

    /*
    * 用户权益
    * */
    val getUserBenifitsInfoPageLiveData = MutableLiveData<BenifitsProductBean>()

    /**
     *  绿色商品
     *  */
    val getGreenProductPageLiveData = MutableLiveData<GreenProductPage>()

    /**
     * isSkeleton true becomes LoadingState.LOADING and false becomes NONE; for example,
     * getGreenProductPage(map) with the default sends NONE.
     */
    fun getGreenProductPage(map: Map<String, Any>, isSkeleton: Boolean = false) {
        // The success lambda gets the fetch result as it; the unchecked as cast throws
        // ClassCastException if the result is a different type.
        launchWithResponse(
            { mRepository.fetchGreenProductPage(map) },
            { LiveDataUtils.postValueOnMain(getGreenProductPageLiveData, it as GreenProductPage) },//成功
            loadingState = if (isSkeleton) LoadingState.LOADING else LoadingState.NONE,
        )
    }

    /**
     * Unlike its neighbours, this takes a Map of String to String and has no loading flag.
     */
    fun getHotSetList(map: Map<String, String>) {
        launchWithResponse(
            { mRepository.fetchShopHot(map) },
            { LiveDataUtils.postValueOnMain(searchHotLiveData, it as ShopHotBean) },
            loadingState = LoadingState.NONE
        )
    }

    /*
    * 获取品牌
    * */
    fun gbBrandSpecialList() {
        // The cast to MutableList is unchecked for its element type, so a list holding other types
        // is posted without error.
        launchWithResponse(
            { mRepository.fetchShopClassities() },
            { LiveDataUtils.postValueOnMain(gbBrandSpecialListLiveData, it as MutableList<GbShopClassityBean>) },
            loadingState = LoadingState.NONE,
        )
    }

    /*
    * 秒杀商品列表
    * */
    fun getSeckillGoods() {
        launchWithResponse(
            { mRepository.fetchTimeLimit() },
            {
                // The is check here means a result of another type is dropped silently instead of
                // throwing.
                if (it is HomeTimeLimitBean) {
                    LiveDataUtils.postValueOnMain(seckillGoodsLiveData, it)
                }

            },
            loadingState = LoadingState.NONE,
        )
    }

    /*
    * 获取首页模块
    * */
    fun getHomeModules(map: Map<String, Any>, isShowLoading: Boolean = false) {
        // The loading flag is named isShowLoading here but maps to LoadingState the same way as
        // isSkeleton.
        launchWithResponse(
            { mRepository.fetchHomeModels(map) },
            { LiveDataUtils.postValueOnMain(homeModulesLiveData, it as MutableList<HomeModelBeen>) },
            loadingState = if (isShowLoading) LoadingState.LOADING else LoadingState.NONE
        )
    }

    /*
    * 企业内购公共接口商品列表 首页商品
    * */
    fun queryGbGoodsList(map: Map<String, Any>, isSkeleton: Boolean = false) {
        launchWithResponse(
            { mRepository.fetchComShopPage(map) },
            { LiveDataUtils.postValueOnMain(gbSupplyLiveData, it as ComShopBeen) },
            loadingState = if (isSkeleton) LoadingState.LOADING else LoadingState.NONE
        )
    }

    /*
    * 领取权益
    * */
    fun receiveBenifits(map: Map<String, Any>, isSkeleton: Boolean = false) {
        // The result is posted without a cast, because receiveBenifitsLiveData holds Any.
        launchWithResponse(
            { mRepository.fetchStringValue(map) },
            { LiveDataUtils.postValueOnMain(receiveBenifitsLiveData, it) },
            loadingState = if (isSkeleton) LoadingState.LOADING else LoadingState.NONE
        )
    }

    /*
    * 权益信息
    * */
    fun getUserBenifitsInfoPage(map: Map<String, Any>, isSkeleton: Boolean = false) {
        // Result is cast to BenifitsProductBean before posting to getUserBenifitsInfoPageLiveData.
        launchWithResponse(
            { mRepository.fetchBenefitsProduct(map) },
            { LiveDataUtils.postValueOnMain(getUserBenifitsInfoPageLiveData, it as BenifitsProductBean) },
            loadingState = if (isSkeleton) LoadingState.LOADING else LoadingState.NONE
        )
    }
}
