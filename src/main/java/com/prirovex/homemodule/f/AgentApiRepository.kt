/*
 * Wraps the AgentApi Retrofit service for the home module's agent, goods, benefit and channel
 * requests. Each method is a suspend one-liner that passes its arguments unchanged to one service
 * call and returns the BaseResp envelope as received. It adds no mapping, caching or error
 * handling, so network and parsing exceptions reach the calling coroutine. Method names and
 * endpoint names differ, so the body of each method shows which request it sends.
 */
package com.prirovex.homemodule.f

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.homemodule.bean.BenifitsProductBean
import com.prirovex.homemodule.bean.ChannelAgent
import com.prirovex.homemodule.bean.ChannelInfo
import com.prirovex.homemodule.bean.GbAgentAearBean
import com.prirovex.homemodule.bean.GbAgentAreaCompleteBean
import com.prirovex.homemodule.bean.GbAgentAreaDetailBean
import com.prirovex.homemodule.bean.GbAgentBean
import com.prirovex.homemodule.bean.GbAgentListBean
import com.prirovex.homemodule.bean.GbAgentResBean
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.bean.GbShopClassityBean
import com.prirovex.homemodule.bean.GreenProductPage
import com.prirovex.homemodule.bean.HomeModelBeen
import com.prirovex.homemodule.bean.HomeTimeLimitBean
import com.prirovex.homemodule.bean.UploadFileModel
import com.prirovex.homemodule.api.AgentApi
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ShopHotBean
import okhttp3.RequestBody

class AgentApiRepository : CommonRepository() {

    /**
     * The service is created on first access from the shared RetrofitClient instance and then
     * reused by every call. The default mode of lazy synchronizes that first creation across
     * threads.
     */
    val service: AgentApi by lazy { RetrofitClient.getInstance().createService(AgentApi::class.java) }

    /**
     * Forwards to cancelBrandAgent. The payload is typed Any, so callers read only the envelope or
     * cast the data themselves.
     */
    suspend fun fetchRawObject(map: Map<String, Any?>): BaseResp<Any> =
        service.cancelBrandAgent(map)

    suspend fun fetchTimeLimit(): BaseResp<HomeTimeLimitBean> =
        service.getSeckillGoods()

    suspend fun fetchComShop(map: Map<String, Any?>): BaseResp<ComShopBeen> =
        service.queryGoodsList(map)

    /**
     * Like fetchTimeLimit, fetchAgent and fetchChannelInfos, this takes no arguments, so the
     * service method alone defines the request.
     */
    suspend fun fetchShopClassities(): BaseResp<List<GbShopClassityBean>> =
        service.listBrandSpecial()

    suspend fun fetchAgentAreas(map: Map<String, Any?>): BaseResp<List<GbAgentAearBean>> =
        service.getSpecialBrandAreaList(map)

    suspend fun fetchAgent(): BaseResp<GbAgentBean> =
        service.getSpecialBrandList()

    suspend fun fetchHomeModels(map: Map<String, Any?>): BaseResp<List<HomeModelBeen>> =
        service.getMallModules(map)

    suspend fun fetchBenefitsProduct(map: Map<String, Any?>): BaseResp<BenifitsProductBean> =
        service.getUserBenifitsInfoPage(map)

    suspend fun fetchAgentAreaDetail(map: Map<String, Any?>): BaseResp<GbAgentAreaDetailBean> =
        service.getBrandAgentDetail(map)

    suspend fun fetchAgentAreaComplete(map: Map<String, Any?>): BaseResp<GbAgentAreaCompleteBean> =
        service.applyBrandAgent(map)

    suspend fun fetchAgentAreaList(map: Map<String, Any?>): BaseResp<List<GbBecomeAgentBean>> =
        service.getBrandAreaList(map)

    /**
     * Returns the same List<GbBecomeAgentBean> type as fetchAgentAreaList but calls getChannelArea
     * instead of getBrandAreaList.
     */
    suspend fun fetchAgentAreaListMore(map: Map<String, Any?>): BaseResp<List<GbBecomeAgentBean>> =
        service.getChannelArea(map)

    /**
     * saveAgent here and updateAgent below both return BaseResp<Any>, as fetchRawObject does.
     */
    suspend fun fetchDefaultResult(map: Map<String, Any?>): BaseResp<Any> =
        service.saveAgent(map)

    suspend fun fetchNewResult(map: Map<String, Any?>): BaseResp<Any> =
        service.updateAgent(map)

    /**
     * Unlike the other calls, its parameters are Map<String, String>, so null or non-string values
     * cannot be passed.
     */
    suspend fun fetchShopHot(params: Map<String, String>): BaseResp<ShopHotBean> =
        service.getHotSetList(params)

    suspend fun fetchComShopPage(map: Map<String, Any?>): BaseResp<ComShopBeen> =
        service.queryGoodsPage(map)

    suspend fun fetchComShopDetail(map: Map<String, Any?>): BaseResp<ComShopBeen> =
        service.getModuleGoodsList(map)

    /**
     * Takes a ready-built OkHttp RequestBody, whose content and media type the caller sets.
     */
    suspend fun uploadFile2(body: RequestBody): BaseResp<UploadFileModel> =
        service.uploadFile(body)

    suspend fun fetchAgentList(map: Map<String, Any?>): BaseResp<GbAgentListBean> =
        service.getSpecialBrandDetail(map)

    suspend fun fetchAdrPops(map: Map<String, Any?>): BaseResp<List<AdrPopBeen>> =
        service.getAddrList(map)

    suspend fun fetchAgentResult(map: Map<String, Any?>): BaseResp<GbAgentResBean> =
        service.getMyPreBrandAgent(map)

    /**
     * receiveBenifits returns its data as a plain String.
     */
    suspend fun fetchStringValue(map: Map<String, Any?>): BaseResp<String> =
        service.receiveBenifits(map)

    suspend fun fetchGreenProductPage(map: Map<String, Any?>): BaseResp<GreenProductPage> =
        service.getGreenProductPage(map)

    suspend fun fetchChannelAgentList(map: Map<String, Any?>): BaseResp<List<ChannelAgent>> =
        service.getAgentList(map)

    suspend fun fetchChannelInfos(): BaseResp<List<ChannelInfo>> =
        service.getChannelInfoList()

    /**
     * Gets a single ChannelAgent through getAgentInfo, while fetchChannelAgentList returns a list
     * of them.
     */
    suspend fun fetchChannelAgent(map: Map<String, Any?>): BaseResp<ChannelAgent> =
        service.getAgentInfo(map)
}
