/*
 * Builds one shared Retrofit instance, created lazily under a double-checked lock, and creates API
 * service implementations from it. The instance uses the configured base URL, an HTTP client with
 * a 180-second read timeout, Gson conversion and a coroutine call adapter.
 */
package app.net.http

import com.prirovex.commodlue.ApiConfig
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @description 配置服务器根路径
 */
class RetrofitClient private constructor() {
    @Suppress("unused")
    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        /**
         * 双重检查获取单例实例.
         */
        fun getInstance(): RetrofitClient {
            if (instance == null) {
                synchronized(this) {
                    // This second check stops two threads that both saw null from each building a
                    // client.
                    if (instance == null) {
                        instance = RetrofitClient()
                    }
                }
            }
            return instance!!
        }
    }


    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.serviceUrl)
        .client(HttpClientProvider.getInstance().clientBuilder.readTimeout(180, TimeUnit.SECONDS).build())
        .addConverterFactory(GsonConverterFactory.create())
        //添加协程适配器
        .addCallAdapterFactory(CoroutineCallAdapter.create())
        .callbackExecutor(Executor { it.run() })
        .validateEagerly(true)
        .build()


    /**
     * create apiService
     */
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}
