/*
 * Gathers the shop app's constants and settings in one companion object. The server and resource
 * URLs are read from the default MMKV store on first access and then cached for the process, so
 * later changes to those stored keys are not seen until restart. The icon paths are built from
 * that cached resource URL.
 */
package com.prirovex.commodlue.config

import com.tencent.mmkv.MMKV

/**
 * 实体购物配置key值类
 *
 * zxingConfigKey 二维码识别配置 ---> intent_zxing_config
 */
class ShopConfig {

    companion object {

        const val timeoutSeconds = 30L
        //请求重试数
        const val retryCount = 10
        //设备类型
        const val platformType = "2"
        //业务类型
        const val businessType = "20"
        //app名称 string，英文
        const val appName = "MallShop"
        const val appKey = "YOUR_APP_KEY"

        /**
         * The JVM getter is renamed here; its default name, getApkFileName, would clash with the
         * explicit getApkFileName() function below.
         */
        @get:JvmName("apkFileNameValue")
        val apkFileName: String by lazy{
            "MallShop.apk"
        }
        val serviceUrl: String by lazy{MMKV.defaultMMKV().getString("SERVICE_URL", "https://portal.mall.example")!!}
        // 资源访问路径前缀
        @get:JvmName("resourceUrlValue")
        val resourceUrl: String by lazy{MMKV.defaultMMKV().getString("RESOURCE_URL","")!!}
        // resourceUrl and apkFileName in the call forms the other files use
        fun getResourceUrl() = resourceUrl
        fun resourceUrl() = resourceUrl
        fun getApkFileName() = apkFileName
        /**
         * Both return the companion itself, so ShopConfig.accessor.appKey and ShopConfig.appKey
         * read the same value.
         */
        val accessor get() = this
        val instance get() = this
        //客服icon
        val kefuIconPath: String by lazy{
             "${resourceUrl}/mall/default/shopmall/im_mine_kefu.png"
        }
        //用户等级icon
        val userLevelIconPath: String by lazy {
             "${resourceUrl}/mall/default/shopmall/user_level.png"
        }

        const val defaultStatus = "0"

        //协议地址
        const val agreementUrl = "https://www.mall.example/about/agreement.html"
        //隐私协议地址
        const val privacyUrl = "https://www.mall.example/about/privacy.html"

        const val zxingConfigKey = "intent_zxing_config"

        // 默认的分页
        const val pageSize = 100

        const val packageName  = "com.prirovex.shop"
    }

}

/**
 * ShopAccessor is just another name for ShopConfig, and its companion members are reached the same
 * way.
 */
typealias ShopAccessor = ShopConfig
