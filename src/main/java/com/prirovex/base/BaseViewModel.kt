/*
 * Provides a generic base ViewModel that builds its repository T by reflection, runs shared
 * network calls and posts each result through LiveDataUtils.postValueOnMain into a lazily created
 * LiveData. Calls go either through initiateRequest, which takes a LoadingState, or through
 * viewModelScope coroutines on Dispatchers.IO wrapped in runCatching, where only responses with
 * code "2000" are posted. Province and city data is cached in MMKV as the full response JSON and
 * turned into three nested option lists.
 */
package com.prirovex.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.http.initiateRequest
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.prirovex.bean.BaseResp
import com.prirovex.bean.LoadingState
import com.prirovex.commodlue.DeviceUtils
import com.prirovex.helper.LiveDataUtils
import com.prirovex.helper.RepositoryHelper
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import com.prirovex.viewmodlue.bean.ComConfigBean
import com.prirovex.viewmodlue.bean.ProvinceCity
import com.prirovex.viewmodlue.bean.ProvinceCityListBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Subclasses pick the repository type through T, and mRepository resolves it from this instance's
 * class.
 */
open class BaseViewModel<T : BaseRepository> : ViewModel() {
    /**
     * 接口状态参数
     */
    val mStateResp: MutableLiveData<BaseResp<Any>> by lazy { MutableLiveData() }
    val mProvinceCityLiveData: MutableLiveData<ProvinceCityListBean> by lazy { MutableLiveData() }

    val mAppVersionInfoLiveData: MutableLiveData<AppVersionInfoBean> by lazy { MutableLiveData() }

    val uploadLiveData: MutableLiveData<LinkedTreeMap<String, String>> by lazy { MutableLiveData() }

    val getComAppSetInfoLiveData: MutableLiveData<ComConfigBean> by lazy { MutableLiveData() }

    val getShopStoreQrCodeLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    //本地 json 转 实体数据
    private fun cityJsonToBean(cityJsonData: String): ProvinceCityListBean {
        // Parsing against the raw BaseResp class leaves data as Gson's generic maps and lists, so
        // it is serialized again and parsed with a TypeToken to get typed ProvinceCity objects.
        val baseResp = Gson().fromJson(cityJsonData, BaseResp::class.java)

        val type: java.lang.reflect.Type = object : TypeToken<MutableList<ProvinceCity>>() {}.type
        val json = Gson().toJson(baseResp.data)

        val d: MutableList<ProvinceCity> = Gson().fromJson(json, type)

        // Lists stay parallel by index: cityList[i] holds the cities of province i, and
        // areaList[i][j] holds the zones of city j in that province. For example, two provinces
        // with 3 and 1 cities give cityList sizes [3, 1] and areaList sizes [3, 1].
        val cityList: ArrayList<List<ProvinceCity.CityLBean>> = ArrayList()
        val areaList: ArrayList<List<List<ProvinceCity.CityLBean.ZoneBean>>> = ArrayList()
        for (datum in d) {
            val subList: List<ProvinceCity.CityLBean> = datum.cityL
            cityList.add(subList)
            val srea: ArrayList<List<ProvinceCity.CityLBean.ZoneBean>> = ArrayList()
            for (s in subList){
                srea.add(s.zoneL)
            }
            areaList.add(srea)
        }
        val provinceCityBean = ProvinceCityListBean()
        provinceCityBean.options1Items = d
        provinceCityBean.options2Items = cityList
        provinceCityBean.options3Items = areaList
        return provinceCityBean

    }

    /**
     * 获取app版本信息
     */
    open fun getAppVersionInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val runCatching = kotlin.runCatching {
                    val map = mapOf("currentVersion" to DeviceUtils.getVersionName(),"deviceType" to 2)
                    mRepository.getLastVersionInfo(map)
                }
                // Failures are dropped, and any code other than "2000" posts nothing, so observers
                // get no signal in either case.
                runCatching.onSuccess {
                    if(it.code=="2000"){
                        LiveDataUtils.postValueOnMain(mAppVersionInfoLiveData,it.data)
                    }
                }
            }
        }
    }

    fun getBaseConfig(isShowDialog:Boolean=false) {
        // The cast assumes the repository result is a ComConfigBean, and a dialog is shown only
        // when isShowDialog is true.
        initiateRequest({ mRepository.getBaseConfig() }, {
            LiveDataUtils.postValueOnMain(getComAppSetInfoLiveData,it as ComConfigBean)
        }, if(isShowDialog) LoadingState.DIALOG else LoadingState.NONE)
    }

    val mRepository: T
        // A new repository instance is built on every read, reflecting on this ViewModel's type
        // argument T.
        get() = RepositoryHelper.getClass<T>(this).newInstance()

    /**
     * 获取地区
     */
    open fun getProvinceCity() {
        // The empty default means the first call, or any call after the cache is blank, goes to
        // the network.
        val cityJsonData = MMKV.defaultMMKV().getString("CITY_JSON_DATA", "")
        if (cityJsonData.isNullOrBlank()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    kotlin.runCatching {
                        mRepository.getSysArea()
                    }.onSuccess {
                        when (it.code) {
                            "2000" -> {
                                if (it.data != null){
                                    //将结果存储到本地里面
                                    val json = Gson().toJson(it)
                                    MMKV.defaultMMKV().putString("CITY_JSON_DATA",json)
                                    //转换为bean
                                    val provinceCityBean = cityJsonToBean(json)
                                    LiveDataUtils.postValueOnMain(mProvinceCityLiveData,provinceCityBean)
                                }
                            }
                        }
                    }
                }
            }
            // Returning here keeps a blank cache string from reaching cityJsonToBean.
            return
        }
        // On a cache hit, parsing runs on the calling thread instead of Dispatchers.IO.
        val provinceCityBean: ProvinceCityListBean=  cityJsonToBean(cityJsonData)
        LiveDataUtils.postValueOnMain(mProvinceCityLiveData,provinceCityBean)
    }

    /**
     * 获取店铺二维码
     */
    fun getShopStoreQrCode(map: Map<String, Any>) {
        // A loading dialog is always shown, and the result is cast to String.
        initiateRequest({ mRepository.getShopStoreQrCode(map) },
            { LiveDataUtils.postValueOnMain(getShopStoreQrCodeLiveData, it as String) },
            LoadingState.DIALOG)
    }
    fun uploadFile(parts: RequestBody) {
        // The upload result is cast unchecked to a string-to-string map, the form Gson gives for
        // untyped JSON objects.
        initiateRequest({ mRepository.uploadFile(parts) },
            { LiveDataUtils.postValueOnMain(uploadLiveData, it as LinkedTreeMap<String, String>) },
            LoadingState.DIALOG)
    }
}
