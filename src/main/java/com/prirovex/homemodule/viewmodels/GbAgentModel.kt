/*
 * Exposes agent and special-dealer requests as one view model: each public method runs a single
 * repository call through initiateRequest and hands the result to its own MutableLiveData for
 * screens to observe. No method reads another method's LiveData, and the only shared dependency is
 * mRepository, so the calls need no particular order. Some callbacks check the result type before
 * posting and drop anything else, while others post the raw value into Any?-typed LiveData for the
 * observer to interpret. The last argument picks a LoadingState: DIALOG only for pre-applying,
 * applying and cancelling, LOADING everywhere else.
 */
package com.prirovex.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.net.http.initiateRequest
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.LoadingState
import com.prirovex.helper.LiveDataUtils
import com.prirovex.homemodule.bean.GbAgentAearBean
import com.prirovex.homemodule.bean.GbAgentAreaCompleteBean
import com.prirovex.homemodule.bean.GbAgentAreaDetailBean
import com.prirovex.homemodule.bean.GbAgentBean
import com.prirovex.homemodule.bean.GbAgentListBean
import com.prirovex.homemodule.bean.GbAgentResBean
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.repository.HomeRepository
import com.prirovex.viewmodlue.bean.AdrPopBeen
import okhttp3.RequestBody

/**
 * 虚拟类: 代理商 特约经销商
 */
class GbAgentModel: BaseViewModel<HomeRepository>() {

    /*特约经销商列表*/
    val getSpecialBrandListLiveData: MutableLiveData<GbAgentBean> = MutableLiveData()
    /*特约经销商详情*/
    val getSpecialBrandDetailLiveData: MutableLiveData<GbAgentListBean> = MutableLiveData()
    /*特约经销商拥有的区域*/
    val getSpecialBrandAreaListLiveData: MutableLiveData<MutableList<GbAgentAearBean>> = MutableLiveData()
    /*成为代理商 申请区域列表*/
    val getBrandAreaListLiveData:MutableLiveData<MutableList<GbBecomeAgentBean>> = MutableLiveData()
    /*代理商申请区域(完成)*/
    val applyBrandAgentLiveData:MutableLiveData<GbAgentAreaCompleteBean> = MutableLiveData()
    /*已申请代理商区域详情*/
    val agentgetBrandAgentDetailLiveData:MutableLiveData<GbAgentAreaDetailBean> = MutableLiveData()
    /*取消代理申请*/
    val cancleBrandAgentLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*预申请代理商*/
    val getMyPreBrandAgentLiveData:MutableLiveData<GbAgentResBean> = MutableLiveData()
    /*ADR列表*/
    val adrListLiveData:MutableLiveData<MutableList<AdrPopBeen>> = MutableLiveData()
    /*渠道专区申请*/
    val getChannelAreaLiveData:MutableLiveData<MutableList<GbBecomeAgentBean>> = MutableLiveData()
    /*chanel类型列表*/
    val getChanelInfoListLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*代理协议书*/
    val getAgentListLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*协议保存*/
    val saveAgentLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*信息修改*/
    val updateAgentLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*文件上传*/
    val fileUploadLiveData:MutableLiveData<Any?> = MutableLiveData()
    /*渠道信息*/
    val getAgentInfoLiveData:MutableLiveData<Any?> = MutableLiveData()

    /*已申请代理商区域详情*/
    fun getBrandAgentDetail(map:Map<String,Any>){
        // The first lambda produces the result and the second receives it; the map is passed to
        // the repository untouched, so its keys are whatever the endpoint expects.
        initiateRequest(
            {
                mRepository.fetchAgentAreaDetail(map)
            },
            {
                // A null result or any other type fails this check and nothing is posted, so
                // observers keep their previous value and get no new emission.
                if(it is GbAgentAreaDetailBean){
                    LiveDataUtils.postValueOnMain(agentgetBrandAgentDetailLiveData,it)
                }
            },
            LoadingState.LOADING
        )
    }

    /*渠道详情信息*/
    fun getAgentInfo(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchChannelAgent(map)
            },
            {
                // Posted without a type check, so observers of getAgentInfoLiveData must cast the
                // Any? themselves.
                LiveDataUtils.postValueOnMain(getAgentInfoLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*成为代理商 申请区域列表*/
    fun getBrandAreaList(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAgentAreaList(map)
            },
            {
                // The check only proves the result is a list; element types are erased at runtime,
                // so the elements are taken to be GbBecomeAgentBean without being verified.
                if(it is MutableList<*>){
                    LiveDataUtils.postValueOnMain(getBrandAreaListLiveData,it as MutableList<GbBecomeAgentBean>)
                }
            },
            LoadingState.LOADING
        )
    }

    /*chanel类型列表*/
    fun getChanelInfoList(){
        // Takes no parameters, unlike most methods here, because fetchChannelInfos is called
        // without a request map.
        initiateRequest(
            {
                mRepository.fetchChannelInfos()
            },
            {
                LiveDataUtils.postValueOnMain(getChanelInfoListLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*代理协议书*/
    fun saveAgent(map: Map<String,Any>){
        initiateRequest(
            {
                // The save goes through fetchDefaultResult, and whatever it returns is posted
                // as-is to saveAgentLiveData.
                mRepository.fetchDefaultResult(map)
            },
            {
                LiveDataUtils.postValueOnMain(saveAgentLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*预申请代理商*/
    fun getMyPreBrandAgent(map:Map<String,Any>){
        // Uses LoadingState.DIALOG rather than LOADING, which is shared only with applyBrandAgent
        // and cancleBrandAgent.
        initiateRequest(
            {
                mRepository.fetchAgentResult(map)
            },
            {
                if(it is GbAgentResBean){
                    LiveDataUtils.postValueOnMain(getMyPreBrandAgentLiveData,it)
                }
            },
            LoadingState.DIALOG
        )
    }

    /*代理商申请区域*/
    fun applyBrandAgent(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAgentAreaComplete(map)
            },
            {
                // Only a GbAgentAreaCompleteBean reaches applyBrandAgentLiveData; any other result
                // is ignored.
                if(it is GbAgentAreaCompleteBean){
                    LiveDataUtils.postValueOnMain(applyBrandAgentLiveData,it)
                }
            },
            LoadingState.DIALOG
        )
    }
    /*代理协议书*/
    fun getAgentList(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchChannelAgentList(map)
            },
            {
                // getAgentList and saveAgent carry the same header comment but post to separate
                // LiveData, so an observer of one never sees the other's result.
                LiveDataUtils.postValueOnMain(getAgentListLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*渠道专区申请*/
    fun getChannelArea(map: Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAgentAreaListMore(map)
            },
            {
                // There is no is-check here, so the result is cast straight to a list of
                // GbBecomeAgentBean before posting.
                LiveDataUtils.postValueOnMain(getChannelAreaLiveData,it as MutableList<GbBecomeAgentBean>)
            },
            LoadingState.LOADING
        )
    }

    /*特约经销商拥有的区域*/
    fun getSpecialBrandAreaList(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAgentAreas(map)
            },
            {
                // Same pattern as getBrandAreaList: the list itself is checked, and its elements
                // are assumed to be GbAgentAearBean.
                if(it is MutableList<*>){
                    LiveDataUtils.postValueOnMain(getSpecialBrandAreaListLiveData,it as MutableList<GbAgentAearBean>)
                }
            },
            LoadingState.LOADING
        )
    }

    /*文件上传*/
    fun fileUpload(map: RequestBody){
        // Takes a prepared okhttp3 RequestBody instead of a map, so the caller builds the
        // multipart or other body before calling.
        initiateRequest(
            {
                mRepository.uploadFile2(map)
            },
            {
                LiveDataUtils.postValueOnMain(fileUploadLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*信息修改*/
    fun updateAgent(map: Map<String, Any>){
        initiateRequest(
            {
                // The update's outcome is passed through untyped to updateAgentLiveData.
                mRepository.fetchNewResult(map)
            },
            {
                LiveDataUtils.postValueOnMain(updateAgentLiveData,it)
            },
            LoadingState.LOADING
        )
    }

    /*取消代理申请*/
    fun cancleBrandAgent(map:Map<String,Any>){
        initiateRequest(
            {
                // The cancel result is posted raw to an Any? LiveData, so observers can react to
                // the emission itself without relying on a particular shape.
                mRepository.fetchRawObject(map)
            },
            {
                LiveDataUtils.postValueOnMain(cancleBrandAgentLiveData,it)
            },
            LoadingState.DIALOG
        )
    }

    /*ADR列表*/
    fun getAdrList(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAdrPops(map)
            },
            {
                // The result is cast to a list of AdrPopBeen with no prior type check.
                LiveDataUtils.postValueOnMain(adrListLiveData,it as MutableList<AdrPopBeen>)
            },
            LoadingState.LOADING
        )
    }

    /*特约经销商详情*/
    fun getSpecialBrandDetail(map:Map<String,Any>){
        initiateRequest(
            {
                mRepository.fetchAgentList(map)
            },
            {
                // Only a GbAgentListBean is forwarded; fetchAgentList supplies the detail bean
                // despite its list-like name.
                if(it is GbAgentListBean){
                    LiveDataUtils.postValueOnMain(getSpecialBrandDetailLiveData,it)
                }
            },
            LoadingState.LOADING
        )
    }

    /*特约经销商列表*/
    fun getSpecialBrandList(){
        // Takes no map and calls fetchAgent with no arguments.
        initiateRequest(
            {
                mRepository.fetchAgent()
            },
            {
                // Anything that is not a GbAgentBean, including null, leaves
                // getSpecialBrandListLiveData unchanged.
                if(it is GbAgentBean){
                    LiveDataUtils.postValueOnMain(getSpecialBrandListLiveData,it)
                }
            },
            LoadingState.LOADING
        )
    }
}
