/*
 * Launches Alipay and WeChat Pay. aliPay runs the blocking payV2 call on a new thread and posts
 * the raw result map to the caller's Handler, tagged with SDK_PAY_FLAG, where PayResult can parse
 * it. wxPay first checks that WeChat is installed and supports payment, and shows a toast if
 * either check fails. Otherwise it builds a PayReq from a WxPayResultBean and sends it from a
 * background thread.
 */
package com.prirovex.sdkmodule.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.prirovex.commodlue.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 支付宝与微信支付
 */
class PayHelper {
    companion object {
        /**
         * The Message.what value that marks Alipay results, so the caller's Handler can tell them
         * apart from its other messages.
         */
        const val SDK_PAY_FLAG = 10

        fun aliPay(rsa2_private: String, activity: Activity, handler: Handler) {
            Thread {
                val payTask = PayTask(activity)
                // payV2 blocks until the payment flow ends, so it runs off the main thread. The
                // Handler then delivers the result map in msg.obj on its own looper.
                val result = payTask.payV2(rsa2_private, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                handler.sendMessage(msg)
            }.start()
        }

        fun wxPay(wxPayResultBean: WxPayResultBean, context: Context) {
            //微信支付
            val iwxapi = WXAPIFactory.createWXAPI(context,
                "")
            // The app is registered with the appId from the payment bean before WeChat's
            // installation and API level are queried.
            iwxapi.registerApp(wxPayResultBean.appId)
            //判断微信版本是否支持 兼容微信版本
            val isPaySupported = iwxapi.wxAppSupportAPI >= 570425345
            if (!iwxapi.isWXAppInstalled) {
                //没有安装微信
                showToast("请安装微信客户端后使用微信支付")
            } else if (!isPaySupported) {
                //微信版本过低
                showToast("当前微信版本过低，无法进行支付操作，请升级版本后进行支付")
            } else {
                //微信已安装并且版本支持
                //执行支付操作
                Thread {
                    val payReq = PayReq()
                    payReq.appId = wxPayResultBean.appId
                    payReq.partnerId = wxPayResultBean.partnerId
                    payReq.prepayId = wxPayResultBean.prepayId
                    payReq.packageValue = wxPayResultBean.packageValue
                    payReq.nonceStr = wxPayResultBean.nonceStr
                    // timeStamp must be non-null here, or the !! throws on the worker thread and
                    // no request is sent.
                    payReq.timeStamp = wxPayResultBean.timeStamp!! + ""
                    payReq.sign = wxPayResultBean.sign
                    iwxapi.sendReq(payReq)
                }.start()

            }
        }

    }


    /**
     * 支付宝支付结果
     */
    class PayResult(rawResult: Map<String, String>?) {
        /**
         * These fields stay as empty strings when the matching key is absent or the whole map is
         * null.
         */
        var resultStatus: String? = ""
        var result: String? = ""
        private var memo: String? = ""

        override fun toString(): String {
            return ("resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}")
        }

        /**
         * Only the three known keys are copied from the Alipay result map, and any other keys are
         * ignored.
         */
        init {
            if (null != rawResult) {
                for (key in rawResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = rawResult[key]
                    } else if (TextUtils.equals(key, "result")) {
                        result = rawResult[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = rawResult[key]
                    }
                }
            }
        }
    }

    /**
     * 微信支付参数
     */
    class WxPayResultBean {
        /**
         * wxPay copies each field one-to-one into a PayReq, and only timeStamp is required to be
         * non-null.
         */
        var appId: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var packageValue: String? = null
        var nonceStr: String? = null
        var timeStamp: String? = null
        var sign: String? = null
    }
}
