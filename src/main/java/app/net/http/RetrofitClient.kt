package app.net.http

import com.prirovex.commodlue.ApiConfig
import java.util.concurrent.TimeUnit
import p.s

/**
 * @description 配置服务器根路径
 */
class RetrofitClient private constructor() {
    @Suppress("unused")
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads reading it
         * outside the lock.
         */
        @Volatile
        private var instance: RetrofitClient? = null

        /**
         * 双重检查获取单例实例.
         */
        fun getInstance(): RetrofitClient {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RetrofitClient()
                    }
                }
            }
            // Not-null is guaranteed because both checks above assign before returning.
            return instance!!
        }
    }


    /**
     * Built once per instance; the 180 second read timeout applies to every service it creates.
     */
    private val retrofit: s = s.b()
        .for_(ApiConfig.serviceUrl)
        .break_(HttpClientProvider.getInstance().clientBuilder.readTimeout(180, TimeUnit.SECONDS).build())
        .if__2(p.y.b.c_2.case_())
        //添加协程适配器
        .if__2(CoroutineCallAdapter.create())
        .do__2(p.x.a.h_2.new_())
        .class_(true)
        .case_()


    /**
     * create apiService
     */
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.else_(clazz)
    }
}
