/*
 * Forwards cart, order, payment, favorite and goods-detail requests to a Retrofit-generated
 * CarService, exposing each endpoint as a suspend function whose caller receives the service's
 * BaseResp result unchanged. The service is built once, on first use, and shared by every method
 * of the instance.
 */
package com.prirovex.carmodule.repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.carmodule.bean.SubmitOrderBeen
import com.prirovex.carmodule.service.CarService

class CarRepository : CommonRepository() {
    /**
     * Built on the first call to any method rather than at construction; Kotlin's default lazy
     * mode synchronizes this, so concurrent first calls still create a single service.
     */
    private val apiLazy by lazy { RetrofitClient.getInstance().createService(CarService::class.java) }

    private fun getApi() = apiLazy


    suspend fun setFavorite(map: Map<String, Any>) = getApi().setFavorite(map = map)

    suspend fun getPayTypes() = getApi().getPayTypes()

    suspend fun submitOrder(been: SubmitOrderBeen) = getApi().submitOrder(been)

    suspend fun unifiedOrder(map: Map<String, Any>) = getApi().unifiedOrder(map)

    suspend fun setCartGoodsQty(map: Map<String, Any>) = getApi().setCartGoodsQty(map = map)

    suspend fun getPaymentInfo(map: Map<String, Any>) = getApi().getPaymentInfo(map = map)

    suspend fun getMemberAssertByCenter(map: Map<String, Any>) = getApi().getMemberAssertByCenter(map = map)

    suspend fun getPayPwdExist(map: Map<String, Any>) = getApi().getPayPwdExist(map = map)


    suspend fun getSettleInfo(map: Map<String, Any>) = getApi().getSettleInfo(map = map)

    suspend fun deleteCartGoods(map: Map<String, Any>) = getApi().deleteCartGoods(map = map)

    suspend fun getCartList(map: Map<String, Any>) = getApi().getCartList(map = map)

    suspend fun saveCart(map: Map<String, Any>) = getApi().saveCart(map = map)


    suspend fun getGoodsDetail(map: Map<String, Any>) = getApi().getGoodsDetail(map = map)


}
