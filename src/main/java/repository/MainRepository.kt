package repository

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The main screens' requests beside the shared ones: the number of goods in the cart.
 */
class MainRepository : CommonRepository() {
    /**
     * The service is created on the first request, from the shared RetrofitClient.
     */
    private val api by lazy { RetrofitClient.getInstance().createService(MainScreenApi::class.java) }

    suspend fun requestCartCount(map: Map<String, Any?>) = api.getCartCount(map)

    interface MainScreenApi {
        // @JvmSuppressWildcards keeps the body type as Map<String, Any?> with no wildcard, which
        // Retrofit needs before it accepts the parameter.
        @POST("/goods/mall/cart/getCartCount")
        @JvmSuppressWildcards
        suspend fun getCartCount(@Body map: Map<String, Any?>): BaseResp<String>
    }
}
