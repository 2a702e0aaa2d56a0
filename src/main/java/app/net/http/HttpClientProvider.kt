package app.net.http

import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.user.UserManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Hands out OkHttp builders that time out after ShopConfig.timeoutSeconds and send the signed-in
 * user's token under the header the sign-in named.
 */
class HttpClientProvider private constructor() {
    companion object {
        private val instance = HttpClientProvider()
        fun getInstance() = instance
    }

    /** A new builder on every read, so a caller's settings stay its own. */
    val clientBuilder: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .connectTimeout(ShopConfig.timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val key = UserManager.getInstance().tokenHeadKey
                // Both values are read on every request, so a sign-in or sign-out applies without
                // building a new client.
                val auth = UserManager.getInstance().userAuth
                val request = chain.request()
                // The header is added only when both its name and the token are non-empty.
                // Otherwise the request goes out unchanged.
                chain.proceed(
                    if (key.isNullOrEmpty() || auth.isEmpty()) request
                    else request.newBuilder().header(key, auth).build()
                )
            }
}
