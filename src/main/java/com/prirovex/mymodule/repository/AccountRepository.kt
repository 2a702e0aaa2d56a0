/*
 * Wraps AccountApi in a repository that builds the service once, on first use. Each method
 * forwards its map argument unchanged to the matching endpoint and returns the response as
 * received. No caching, retries or error handling happen here, so exceptions from the network call
 * propagate to the coroutine that invoked the method. The only shared state is the lazily created
 * service, so methods may be called in any order.
 */
package com.prirovex.mymodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.mymodule.account.AccountApi
import com.prirovex.mymodule.bean.MyAdressTownBean
import com.prirovex.mymodule.bean.MyBrowseHistoryBean
import com.prirovex.mymodule.bean.MyCollectBean
import com.prirovex.mymodule.bean.MyWbBeen
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.prirovex.viewmodlue.bean.MyAssetsBean

class AccountRepository : CommonRepository() {
    /**
     * The default by lazy mode synchronizes initialization, so concurrent first calls still create
     * the service only once. RetrofitClient is not touched until one of the methods first reads
     * api.
     */
    val api: AccountApi by lazy {
        RetrofitClient.getInstance().createService(AccountApi::class.java)
    }

    //收藏列表
    suspend fun getFavoriteList(map: Map<String, Any>): BaseResp<MyCollectBean> =
        api.getFavoriteList(map)

    //地址列表
    suspend fun getAddressList(map: Map<String, Any>): BaseResp<List<AdrPopBeen>> =
        api.getAddressList(map)

    //获取地址详情
    suspend fun getAddressDetail(map: Map<String, Any>): BaseResp<AdrPopBeen> =
        api.getAddressDetail(map)

    //获取区域列表
    suspend fun getAreaByParentId(map: Map<String, Any>): BaseResp<List<MyAdressTownBean>> =
        api.getAreaByParentId(map)

    //删除地址
    suspend fun deleteAddress(map: Map<String, Any>): BaseResp<Any> =
        api.deleteAddress(map)

    //保存地址
    suspend fun saveAddress(map: Map<String, Any>): BaseResp<Any> =
        api.saveAddress(map)

    //会员资产
    suspend fun getMemberAssets(map: Map<String, Any>): BaseResp<MyAssetsBean> =
        api.getMemberAssets(map)

    suspend fun getAccountWb(map: Map<String, Any>): BaseResp<MyWbBeen> =
        api.getAccountWb(map)

    //获取账户信息
    suspend fun getMemberInfo(map: Map<String, Any>): BaseResp<ComMyInfoBean> =
        api.getMemberInfo(map)

    //浏览历史记录
    suspend fun getBrowseHistory(map: Map<String, Any>): BaseResp<MyBrowseHistoryBean> =
        api.getHistoryPage(map)

    //收藏/取消收藏
    suspend fun setFavorite(map: Map<String, Any>): BaseResp<Any> =
        api.setFavorite(map)

    //删除历史记录
    suspend fun deleteHistory(map: Map<String, Any>): BaseResp<Any> =
        api.deleteHistory(map)

    //清空历史记录
    suspend fun clearHistory(map: Map<String, Any>): BaseResp<Any> =
        api.clearHistory(map)

}
