/*
 * Sets up the Umeng SDKs at startup: common init, analytics page mode, the WeChat share platform
 * and push messaging. initialize is the only public entry point. It runs UMConfigure.init first,
 * then configures analytics and the WeChat platform, then attaches the push handlers through
 * setupPush before calling register. The private nested classes keep the SDK's default handling
 * and then write the token, error or raw message to the log under one tag.
 */
package com.prirovex.sdkmodule.umeng

import android.content.Context
import com.prirovex.commodlue.LogUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig

/**
 * DESC：友盟统计
 */
class UmengConfig {

    companion object {
        /**
         * One shared tag for every log line written by the callbacks below.
         */
        private const val logTag = "UMLog"

        //从友盟控制台获取到的App Key
        private const val appKey = "YOUR_UMENG_APP_KEY"
        //友盟推送的 Secret
        private const val appSecret = "YOUR_UMENG_MESSAGE_SECRET"
        //渠道
        private const val channel = "Umeng"

        /**
         * UMConfigure.init gets the app key, channel, phone device type and push secret before any
         * other Umeng call here. The steps after it configure modules on top of that setup. SDK
         * logging is switched off, so only the LogUtils lines in this file record registration and
         * message events.
         */
        fun initialize(context: Context) {
            //初始化sdk
            UMConfigure.init(
                context, appKey, channel,
                UMConfigure.DEVICE_TYPE_PHONE, appSecret
            )


            // 友盟sdk日志开关
            UMConfigure.setLogEnabled(false)

            //设置页面采集模式，场景类型设置。
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            /* 各个平台的配置 */
            PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
            PlatformConfig.setWXFileProvider("com.prirovex.shop.selfFileProvider")
            //友盟推送
            val pushAgent = PushAgent.getInstance(context)
            // The resource package name is set on the push agent before setupPush and register run
            // below.
            pushAgent.resourcePackageName = "com.prirovex.shop"
            //消息推送
            setupPush(context)

            //注册推送服务
            pushAgent.register(RegisterCallback())

            setupExtras(context)
        }

        /** 设置推送 */
        private fun setupPush(context: Context) {
            // Sets the notification count to 0 and attaches both handlers. initialize calls this
            // before register, so the handlers are attached before registration starts.
            val pushAgent = PushAgent.getInstance(context)
            //角标清零
            pushAgent.displayNotificationNumber = 0
            //消息透传设置
            pushAgent.setMessageHandler(PushMessageHandler())
            //通知栏点击
            pushAgent.notificationClickHandler = NotificationClickHandler()
        }

        private fun setupExtras(context: Context) {
        }


        /**
         * Only logs the outcome. The device token is not stored or forwarded here, and a failure
         * logs the SDK's code and description with no retry.
         */
        private class RegisterCallback : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.log(logTag, "deviceToken --> $deviceToken")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.log(logTag, "register failure：--> code:$errCode,desc:$errDesc")
            }
        }

        /**  消息推送消息处理 */
        private class PushMessageHandler : UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                // super runs first, so the SDK's default handling of the custom message still
                // happens before the raw payload is logged.
                super.dealWithCustomMessage(context, msg)
                LogUtils.log(logTag, "custom receiver:${msg.raw}")
            }

            /**
             * 通知 消息到达 的回调方法,也就是push到达后的回调
             */
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // The SDK's default notification handling runs before the raw message is logged.
                super.dealWithNotificationMessage(context, msg)
                LogUtils.log(logTag, "notification receiver:${msg.raw}")
            }
        }
        
        /** 通知栏点击 */
        private class NotificationClickHandler : UmengNotificationClickHandler() {
            /**
             * 通知被清除时的回调方法
             */
            override fun dismissNotification(context: Context, msg: UMessage) {
                // Each click handler keeps the default SDK action by calling super first and then
                // logs the raw message. Because of this order, the log line comes after the
                // dismiss, the activity opening or the app launch.
                super.dismissNotification(context, msg)
                LogUtils.log(logTag, "click dismissNotification: ${msg.raw}")
            }

            /**
             * 通知的回调方法（通过消息方式打开）
             */
            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                LogUtils.log(logTag, "click openActivity:${msg.raw}")
            }

            /**
             * 通知的回调方法（通知启动应用）
             */
            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                LogUtils.log(logTag, "click launchApp:${msg.raw}")
            }

        }

    }

}
