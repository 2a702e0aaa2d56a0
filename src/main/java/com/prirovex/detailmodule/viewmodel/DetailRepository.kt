/*
 * Forwards each detail request to DetailApi unchanged and returns the server's BaseResp as-is, so
 * callers must check it themselves.
 */
package com.prirovex.detailmodule.viewmodel

import com.prirovex.base.CommonRepository

class DetailRepository : CommonRepository() {

    /**
     * The API is built on first use through ApiProvider's invoke and then reused. The default lazy
     * mode is synchronized, so concurrent first calls still build only one instance.
     */
    val api by lazy(ApiProvider)

    suspend fun getGoodsDetail(options: Map<String, Any?>) =
        api.getGoodsDetail(options)

    suspend fun checkFavorite(options: Map<String, Any?>) =
        api.checkFavorite(options)

    suspend fun saveCart(options: Map<String, Any?>) =
        api.saveCart(options)

    suspend fun setFavorite(options: Map<String, Any?>) =
        api.setFavorite(options)

    suspend fun getAddressList(options: Map<String, Any?>) =
        api.getAddressList(options)

    suspend fun getCartItemCount(options: Map<String, Any?>) =
        api.getCartItemCount(options)
    suspend fun getFreightPrice(options: Map<String, Any?>) =
        api.getFreightPrice(options)
}
