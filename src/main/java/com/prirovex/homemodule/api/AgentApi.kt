/*
 * Declares the Retrofit endpoints the home module uses for agents, agent areas, channel agents,
 * goods lists, addresses, benefits and file upload. Every method is a suspend call that returns
 * its payload wrapped in BaseResp. GET methods turn the map entries into query parameters through
 * @QueryMap. POST methods send the map, or the given RequestBody, as the request body. Methods
 * with no parameter send no body. queryGoodsList and queryGoodsPage post the same kind of map to
 * the same path and return the same type.
 */
package com.prirovex.homemodule.api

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
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.ComShopBeen
import com.prirovex.viewmodlue.bean.ShopHotBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AgentApi {
    /**
     * 得到商圈代理详情
     */
    @POST("/account/member/agent/getBrandAgentDetail")
    @JvmSuppressWildcards
    suspend fun getBrandAgentDetail(@Body params: Map<String, Any?>): BaseResp<GbAgentAreaDetailBean>

    /**
     * 拿到渠道商信息
     */
    @GET("/portal/agent/getAgentInfo")
    @JvmSuppressWildcards
    suspend fun getAgentInfo(@QueryMap params: Map<String, Any?>): BaseResp<ChannelAgent>

    /**
     * 根据区域Id 拿到商圈
     */
    @POST("/account/member/agent/getBrandAreaList")
    @JvmSuppressWildcards
    suspend fun getBrandAreaList(@Body params: Map<String, Any?>): BaseResp<List<GbBecomeAgentBean>>

    /**
     * 根据指定区域id 拿到指定商品列表
     */
    @POST("/portal/index/getMallModules")
    @JvmSuppressWildcards
    suspend fun getMallModules(@Body params: Map<String, Any?>): BaseResp<List<HomeModelBeen>>

    /**
     * 根据当前渠道商所在id 查找 改渠道商所必须在区域
     */
    @GET("/portal/agent/getChannelArea")
    @JvmSuppressWildcards
    suspend fun getChannelArea(@QueryMap params: Map<String, Any?>): BaseResp<List<GbBecomeAgentBean>>

    /**
     * 成为渠道商
     */
    @POST("/portal/agent/saveAgent")
    @JvmSuppressWildcards
    suspend fun saveAgent(@Body params: Map<String, Any?>): BaseResp<Any>

    /**
     * 拿到用户收货地址
     */
    @POST("/account/delivery/address/getAddrList")
    @JvmSuppressWildcards
    suspend fun getAddrList(@Body params: Map<String, Any?>): BaseResp<List<AdrPopBeen>>

    /**
     * 得到的是特殊商圈的购买 ----> 仍然返回GbAgentListBean
     */
    @POST("/account/member/agent/getSpecialBrandDetail")
    @JvmSuppressWildcards
    suspend fun getSpecialBrandDetail(@Body params: Map<String, Any?>): BaseResp<GbAgentListBean>

    /**
     * 拿到秒杀商品
     */
    @POST("/portal/index/getSeckillGoods")
    @JvmSuppressWildcards
    suspend fun getSeckillGoods(): BaseResp<HomeTimeLimitBean>

    /**
     * 申请商圈代理   ---> targetId 就是要购买商品的区Id
     */
    @POST("/account/member/agent/applyBrandAgent")
    @JvmSuppressWildcards
    suspend fun applyBrandAgent(@Body params: Map<String, Any?>): BaseResp<GbAgentAreaCompleteBean>

    /**
     * 得到特殊商品区域
     */
    @POST("/account/member/agent/getSpecialBrandList")
    @JvmSuppressWildcards
    suspend fun getSpecialBrandList(): BaseResp<GbAgentBean>

    /**
     * 品牌专区商品
     * @return BaseResp<List<GbShopClassityBean>>
     */
    @POST("/account/gbeiapi/brandspecial/list")
    @JvmSuppressWildcards
    suspend fun listBrandSpecial(): BaseResp<List<GbShopClassityBean>>

    /**
     * 获取品类集合信息
     */
    @POST("/account/hot/getHotSetList")
    @JvmSuppressWildcards
    suspend fun getHotSetList(@Body params: Map<String, String>): BaseResp<ShopHotBean>

    /**
     * 代理取消申请订单
     */
    @POST("/account/member/agent/cancleBrandAgent")
    @JvmSuppressWildcards
    suspend fun cancelBrandAgent(@Body params: Map<String, Any?>): BaseResp<Any>

    /**
     * 拿到渠道信息
     */
    @GET("/portal/agent/getChnanelInfoList")
    @JvmSuppressWildcards
    suspend fun getChannelInfoList(): BaseResp<List<ChannelInfo>>

    /**
     * 更新渠道商信息
     */
    @POST("/portal/agent/updateAgent")
    @JvmSuppressWildcards
    suspend fun updateAgent(@Body params: Map<String, Any?>): BaseResp<Any>

    /**
     * 拿到指定模块下面的子项 (我的关注)
     */
    @POST("/portal/search/getModuleGoodsList")
    @JvmSuppressWildcards
    suspend fun getModuleGoodsList(@Body params: Map<String, Any?>):BaseResp<ComShopBeen>

    /**
     * 请求指定下面的所有商品
     */
    @POST("/portal/search/queryGoodsList")
    @JvmSuppressWildcards
    suspend fun queryGoodsList(@Body params: Map<String, Any?>):BaseResp<ComShopBeen>

    /**
     * 得到预先的商圈品牌  ----> 0->实心圈 1 -> 空心内
     */
    @POST("/account/member/agent/getMyPreBrandAgent")
    @JvmSuppressWildcards
    suspend fun getMyPreBrandAgent(@Body params: Map<String, Any?>):BaseResp<GbAgentResBean>

    /**
     * id 为商圈品牌id
     * @return BaseResp<List<GbAgentAearBean?>?>
     */
    @POST("/account/member/agent/getSpecialBrandAreaList")
    @JvmSuppressWildcards
    suspend fun getSpecialBrandAreaList(@Body params: Map<String, Any?>):BaseResp<List<GbAgentAearBean>>

    /**
     * 拿到绿色商品
     */
    @POST("/order/green/getGreenProductPage")
    @JvmSuppressWildcards
    suspend fun getGreenProductPage(@Body params: Map<String, Any?>):BaseResp<GreenProductPage>

    /**
     * 上传文件
     */
    @POST("/file/upload")
    @JvmSuppressWildcards
    suspend fun uploadFile(@Body body: RequestBody):BaseResp<UploadFileModel>

    /**
     * 领取权益商品
     */
    @POST("/product/benifits/receiveBenifits")
    @JvmSuppressWildcards
    suspend fun receiveBenifits(@Body params: Map<String, Any?>):BaseResp<String>

    /**
     * 得到渠道商列表
     */
    @GET("/portal/agent/getAgentList")
    @JvmSuppressWildcards
    suspend fun getAgentList(@QueryMap params: Map<String, Any?>):BaseResp<List<ChannelAgent>>

    /**
     * 得到权益购商品信息
     */
    @GET("/product/benifits/getUserBenifitsInfoPage")
    @JvmSuppressWildcards
    suspend fun getUserBenifitsInfoPage(@QueryMap params: Map<String, Any?>):BaseResp<BenifitsProductBean>

    /**
     *   ---> 升序 new_date_desc 降序 new_date_asc
     *   pageSize string 每页数量
     *   pageNum string 页数
     *   keys string 搜索关键字
     *   order String 根据时间排序
     */
    @POST("/portal/search/queryGoodsList")
    @JvmSuppressWildcards
    suspend fun queryGoodsPage(@Body params: Map<String, Any?>):BaseResp<ComShopBeen>

}
